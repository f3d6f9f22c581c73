// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class v45 {
    public static void d(Object reference, String template, Object arg) {
    }

    public static void g(int start, int end, int size) {
    }
}
