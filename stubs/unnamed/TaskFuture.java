// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.Callable;
public class TaskFuture implements ListenableFuture, Runnable {
    public TaskFuture(Callable<?> callable) {
    }

    public TaskFuture(Task task) {
    }

    @Override
    public void run() {
    }
}
