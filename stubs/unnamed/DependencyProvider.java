// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public interface DependencyProvider {
    Object zzb();
}
