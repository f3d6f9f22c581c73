package unnamed;

/**
 * Base for coroutines that are also jobs. Completion arrives through resumeWith and is reported to
 * onSuccess or onCancelled.
 */
public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T> {

    public CoroutineContext context;

	@Override
    public String nameString() {
        // With a name in the context, the result is the quoted name, a colon, then the base
        // string. For the name io that gives "io": followed by the base text.
        String coroutineName = CoroutineNames.getName(context);
        if (coroutineName == null) return super.nameString();
        return "\"" + coroutineName + "\":" + super.nameString();
    }

	/**
	 * Called when the coroutine completes with a value.
	 */
	public void onSuccess(T result) {
	}

	/**
	 * Called when the coroutine completes with an exception.
	 * @param cause the exception the coroutine completed with.
	 * @param handled whether the exception has already been handled.
	 */
	public void onCancelled(Throwable cause, boolean handled) {
	}

	/**
	 * Called with the completion state produced by {@link #resumeWith(Object)}.
	 * @param state the state returned from `makeCompletion`.
	 */
	public void onResult(Object state) {
		completeWith(state);
	}

	@Override
    public final void handleResult(Object result) {
        // Exceptional completion goes to onCancelled with its handled flag. Any other state is
        // passed to onSuccess through an unchecked cast to T.
        if (result instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionally = (CompletedExceptionally) result;
            onCancelled(exceptionally.cause, exceptionally.isHandled());
        }
        else {
            onSuccess((T) result);
        }
    }

	@Override
    public final void resumeWith(Object result) {
        Object state = makeCompletion(Results.toState(result, null, 1, null));
        // An UNDECIDED state means completion is not final yet, so onResult is skipped for this
        // call.
        if (state == CoroutineState.UNDECIDED) return;
        onResult(state);
    }

    @Override
    public final void handleException(Throwable exception) {
        ExceptionHandlers.handleCoroutineException(context, exception);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

	@Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public String cancellationMessage() {
        return Strings.concat(ClassNames.getName(this), " was cancelled");
    }
}
