// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public interface ab5 {
    cc5 zza(Object input);
}
