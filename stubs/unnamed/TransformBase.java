// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public abstract class TransformBase implements ListenableFuture, Runnable {
    public TransformBase(ListenableFuture input, AsyncFunction function) {
    }

    public abstract Object applyAsync(Object function, Object input) throws Exception;

    public abstract void setFutureValue(Object value);

    public void setFromFuture(ListenableFuture future) {
    }

    @Override
    public void run() {
    }
}
