/*
 * A Runnable that, when run, looks up TaskListeners for the notifier's owner and passes the
 * completed task to its notifyListener.
 */
package unnamed;

public final class ListenerDispatchTask implements Runnable {
    public final TaskNotifier notifier;
    public final CompletedTask task;

    public ListenerDispatchTask(TaskNotifier notifier, CompletedTask task) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskListeners.forOwner(this.notifier.owner).notifyListener(this.task);
    }
}
