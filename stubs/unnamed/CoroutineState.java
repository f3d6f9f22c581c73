// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class CoroutineState {
    public static final Object UNDECIDED = new Object();
}
