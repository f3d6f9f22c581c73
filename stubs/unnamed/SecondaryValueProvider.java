// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class SecondaryValueProvider implements DependencyProvider {
    @Override
    public SecondaryValue zzb() {
        return null;
    }
}
