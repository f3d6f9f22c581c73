package unnamed;

public final class AsyncTransformFuture extends TransformBase {
    public AsyncTransformFuture(cc5 listenableFuture, ab5 asyncFunction) {
        super(listenableFuture, asyncFunction);
    }

    /**
     * obj is the function and obj2 its input. v45.d receives a message for the case where the
     * function returns null instead of a Future.
     */
    @Override
    public final Object applyAsync(Object obj, Object obj2) throws Exception {
        ab5 asyncFunction = (ab5) obj;
        cc5 future = asyncFunction.zza(obj2);
        v45.d(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return future;
    }

    /**
     * applyAsync returns a future, so this future completes from that one instead of holding it as
     * its value.
     */
    @Override
    public final void setFutureValue(Object obj) {
        setFromFuture((cc5) obj);
    }
}
