// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class CompletedExceptionally {
    public Throwable cause;

    public boolean isHandled() {
        return false;
    }
}
