// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class TaskLabel {
    public static TaskEvent getStartTask(TaskLabel label) {
        return null;
    }

    public static TaskEvent getEndTask(TaskLabel label) {
        return null;
    }

    public static String getLabel(TaskLabel label) {
        return null;
    }
}
