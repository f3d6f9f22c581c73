// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class ExceptionHandlers {
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
    }
}
