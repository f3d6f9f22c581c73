// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class CatchingAsyncFuture implements ListenableFuture, Runnable {
    public CatchingAsyncFuture(ListenableFuture input, Class<?> exceptionType, AsyncFunction fallback) {
    }

    @Override
    public void run() {
    }
}
