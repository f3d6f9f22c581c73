// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class CatchingFuture implements ListenableFuture, Runnable {
    public CatchingFuture(ListenableFuture input, Class<?> exceptionType, Function fallback) {
    }

    @Override
    public void run() {
    }
}
