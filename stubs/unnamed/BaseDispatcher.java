// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public abstract class BaseDispatcher implements DispatchContext {
    public abstract void dispatch(DispatchContext context, Runnable runnable);

    public boolean shouldDispatch(DispatchContext context) {
        return false;
    }
}
