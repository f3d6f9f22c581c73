// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class mf2 {
    public static mf2 a(Object value) {
        return null;
    }
}
