/*
 * Limits how many workers run at once on a wrapped dispatcher. A worker is this object sent as a
 * Runnable. Tasks go into a lock-free queue, and a new worker is sent only while runningWorkers is
 * below parallelism. Each worker drains the queue, and every change to the count happens under
 * lock.
 */
package unnamed;

public final class LimitingDispatcher extends BaseDispatcher implements Runnable, DelayCapable {
	public final BaseDispatcher dispatcher;
	public final int parallelism;
	public final DelayCapable delay;
	public final LockFreeQueue<Runnable> queue;
	public final Object lock;
	/**
	 * Written only under lock but read without it in enqueue, so it is volatile.
	 */
	private volatile int runningWorkers;

	public LimitingDispatcher(BaseDispatcher dispatcher, int parallelism) {
		this.dispatcher = dispatcher;
		this.parallelism = parallelism;
		DelayCapable dispatcherDelay;
		if (dispatcher instanceof DelayCapable) {
			dispatcherDelay = (DelayCapable) dispatcher;
		} else {
			dispatcherDelay = null;
		}
		// Use the wrapped dispatcher's delay support if it has one, else the default
		this.delay = dispatcherDelay == null ? DefaultDelays.get() : dispatcherDelay;
		this.queue = new LockFreeQueue<>(false);
		this.lock = new Object();
	}

	@Override
	public void dispatch(DispatchContext context, Runnable runnable) {
		// When saturated, the task waits in the queue for a running worker. For example, with
		// parallelism 2 and two workers running, no third worker starts.
		if (!this.enqueue(runnable)) {
			if (this.tryAcquireWorker()) {
				this.dispatcher.dispatch(this, this);
			}
		}

	}

	public final boolean enqueue(Runnable runnable) {
		this.queue.add(runnable);
		return this.runningWorkers >= this.parallelism;
	}

	public final boolean tryAcquireWorker() {
		synchronized (this.lock) {
			if (this.runningWorkers >= this.parallelism) {
				return false;
			} else {
				this.runningWorkers++;
				return true;
			}
		}
	}

	@Override
	public void run() {
		int fairnessCounter = 0;

		while (true) {
			Runnable task;
			while ((task = this.queue.poll()) != null) {
				try {
					task.run();
				} catch (Throwable t) {
					ExceptionHandling.handle(EmptyDispatchContext.INSTANCE, t);
				}

				// After 16 tasks, hand the worker back to the underlying dispatcher if it asks for it
				++fairnessCounter;
				if (fairnessCounter >= 16 && this.dispatcher.shouldDispatch(this)) {
					this.dispatcher.dispatch(this, this);
					// Returning without decrementing hands this worker's slot to the re-dispatched
					// run. Past 16 the counter is not reset, so later tasks recheck shouldDispatch
					// each time.
					return;
				}
			}

			synchronized (this.lock) {
				this.runningWorkers--;
				// The recheck under lock catches a task added after the last poll whose dispatch
				// saw the old count and started no worker.
				if (this.queue.size() == 0) {
					return;
				}

				this.runningWorkers++;
				fairnessCounter = 0;
			}
		}
	}
}
