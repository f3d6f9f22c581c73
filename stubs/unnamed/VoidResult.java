// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
