// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class TransformFuture implements ListenableFuture, Runnable {
    public TransformFuture(ListenableFuture input, Function function) {
    }

    @Override
    public void run() {
    }
}
