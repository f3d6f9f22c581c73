// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class ExceptionHandling {
    public static void handle(DispatchContext context, Throwable exception) {
    }
}
