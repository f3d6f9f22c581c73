/*
 * Base for queued work items: an id and a priority fixed at construction, and run, which
 * subclasses implement against a TaskContext.
 */
package unnamed;

public abstract class BaseTask {
    public final int id;
    public final int priority;

    public BaseTask(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }

    public abstract void run(TaskContext context);
}
