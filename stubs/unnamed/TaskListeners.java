// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public class TaskListeners {
    public static TaskListeners forOwner(Object owner) {
        return null;
    }

    public void notifyListener(CompletedTask task) {
    }
}
