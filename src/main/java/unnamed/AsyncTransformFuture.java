/*
 * Transform step whose function returns another future. applyAsync calls the AsyncFunction on the
 * input and returns its ListenableFuture, refusing a null result, and setFutureValue hands that
 * future to setFromFuture so this future completes with its outcome.
 */
package unnamed;

public final class AsyncTransformFuture extends TransformBase {
    public AsyncTransformFuture(ListenableFuture listenableFuture, AsyncFunction asyncFunction) {
        super(listenableFuture, asyncFunction);
    }

    /**
     * Preconditions.checkNotNull receives a message for the case where the function returns null
     * instead of a Future.
     */
    @Override
    public final Object applyAsync(Object function, Object input) throws Exception {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        // An exception thrown by apply propagates out of applyAsync, as its throws clause allows.
        ListenableFuture future = asyncFunction.apply(input);
        Preconditions.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return future;
    }

    @Override
    public final void setFutureValue(Object value) {
        setFromFuture((ListenableFuture) value);
    }
}
