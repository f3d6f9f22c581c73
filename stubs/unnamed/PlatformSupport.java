// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATION = new PlatformSupport();

    public void addSuppressed(Throwable throwable, Throwable exception) {
    }
}
