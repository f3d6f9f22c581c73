// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class CallbackFuture implements Runnable {
    public CallbackFuture(ListenableFuture future, FutureCallback callback) {
    }

    @Override
    public void run() {
    }
}
