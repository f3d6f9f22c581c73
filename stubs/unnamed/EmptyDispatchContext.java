// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class EmptyDispatchContext implements DispatchContext {
    public static final EmptyDispatchContext INSTANCE = new EmptyDispatchContext();
}
