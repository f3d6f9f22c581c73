// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class Flags {
    public static final Flag RENDERER_TIMING = null;
}
