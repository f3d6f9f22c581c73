/*
 * Static helpers that create, chain and combine ListenableFutures. The chaining methods (catching,
 * catchingAsync, transform, transformAsync) share one pattern: build a derived future around the
 * input, register that derived future as a listener on the input through an executor wrapped
 * together with it, and return it at once. The derived future is therefore only completed after
 * the input finishes. The immediate factories return futures that are already complete, while
 * submit and submitRunnable hand a TaskFuture to the caller's executor. The four combiner methods
 * copy their inputs into an ImmutableList and differ only in the boolean flag they pass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfzo;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Futures extends FutureBase {
    public static ListenableFuture listOf(Iterable iterable) {
        return new CollectionFuture(ImmutableList.copyOf(iterable), true);
    }

    public static ListenableFuture catching(ListenableFuture listenableFuture, Class cls, Function function, Executor executor) {
        CatchingFuture catchingFuture = new CatchingFuture(listenableFuture, cls, function);
        listenableFuture.addListener(catchingFuture, ListenerExecutors.wrap(executor, catchingFuture));
        return catchingFuture;
    }

    public static ListenableFuture catchingAsync(ListenableFuture listenableFuture, Class cls, AsyncFunction asyncFunction, Executor executor) {
        CatchingAsyncFuture catchingAsyncFuture = new CatchingAsyncFuture(listenableFuture, cls, asyncFunction);
        listenableFuture.addListener(catchingAsyncFuture, ListenerExecutors.wrap(executor, catchingAsyncFuture));
        return catchingAsyncFuture;
    }

    public static ListenableFuture immediateFailedFuture(Throwable cause) {
        // A null cause fails here with NullPointerException instead of producing a failed future
        // that holds no cause.
        Objects.requireNonNull(cause);
        return new FailedFuture(cause);
    }

    public static ListenableFuture immediateFuture(Object value) {
        // Every null-valued immediate future is this one shared instance, the same object that
        // immediateVoidFuture returns.
        if (value == null) {
            return ImmediateFuture.NULL_FUTURE;
        }
        return new ImmediateFuture(value);
    }

    public static ListenableFuture submit(Callable callable, Executor executor) {
        TaskFuture taskFuture = new TaskFuture(callable);
        // The future is returned without waiting for the task; if the executor rejects the task,
        // execute throws and no future is returned.
        executor.execute(taskFuture);
        return taskFuture;
    }

    public static ListenableFuture submitRunnable(Task task, Executor executor) {
        TaskFuture taskFuture = new TaskFuture(task);
        executor.execute(taskFuture);
        return taskFuture;
    }

    public static ListenableFuture transform(ListenableFuture listenableFuture, Function function, Executor executor) {
        // A null function fails here, at call time, rather than later when the listener runs.
        Objects.requireNonNull(function);
        TransformFuture transformFuture = new TransformFuture(listenableFuture, function);
        listenableFuture.addListener(transformFuture, ListenerExecutors.wrap(executor, transformFuture));
        return transformFuture;
    }

    public static ListenableFuture transformAsync(ListenableFuture listenableFuture, AsyncFunction asyncFunction, Executor executor) {
        // In this method the executor, not the function, is the argument checked for null up
        // front.
        Objects.requireNonNull(executor);
        AsyncTransformFuture asyncTransformFuture = new AsyncTransformFuture(listenableFuture, asyncFunction);
        listenableFuture.addListener(asyncTransformFuture, ListenerExecutors.wrap(executor, asyncTransformFuture));
        return asyncTransformFuture;
    }

    public static ListenableFuture withTimeout(ListenableFuture listenableFuture, long timeout, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        // An input that is already done is returned itself, so no timeout future is created and
        // nothing is scheduled.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return TimeoutFutures.create(listenableFuture, timeout, timeUnit, scheduledExecutorService);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Failing fast with IllegalStateException means this method never waits on an unfinished
        // future.
        if (!future.isDone()) {
            throw new IllegalStateException(Preconditions.format("Future was expected to be done: %s", future));
        }
        return FutureValues.get(future);
    }

    public static Object getUnchecked(Future future) {
        try {
            return FutureValues.get(future);
        } catch (ExecutionException e) {
            // The cause is rethrown unchecked: an Error inside ErrorWrapper, and anything else
            // inside zzfzo.
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ErrorWrapper((Error) cause);
            }
            throw new zzfzo(cause);
        }
    }

    public static void addCallback(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
        Objects.requireNonNull(futureCallback);
        // Unlike the transform and catching methods, the executor is passed through as given
        // rather than wrapped.
        listenableFuture.addListener(new CallbackFuture(listenableFuture, futureCallback), executor);
    }

    public static FutureCombiner allAsList(Iterable iterable) {
        // allAsList and successfulAsList build the same FutureCombiner and differ only in this
        // first flag: false here, true in the successful variants.
        return new FutureCombiner(false, ImmutableList.copyOf(iterable), null);
    }

    @SafeVarargs
    public static FutureCombiner allAsListArray(ListenableFuture... listenableFutureArr) {
        return new FutureCombiner(false, ImmutableList.copyOf(listenableFutureArr), null);
    }

    public static FutureCombiner successfulAsList(Iterable iterable) {
        return new FutureCombiner(true, ImmutableList.copyOf(iterable), null);
    }

    @SafeVarargs
    public static FutureCombiner successfulAsListArray(ListenableFuture... listenableFutureArr) {
        return new FutureCombiner(true, ImmutableList.copyOf(listenableFutureArr), null);
    }

    public static ListenableFuture immediateVoidFuture() {
        return ImmediateFuture.NULL_FUTURE;
    }
}
