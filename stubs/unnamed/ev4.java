// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class ev4 implements fz5 {
    @Override
    public dv4 zzb() {
        return null;
    }
}
