// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class DefaultDelays {
    public static DelayCapable get() {
        return null;
    }
}
