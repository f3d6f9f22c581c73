// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public interface TaskListener {
    void onCancelled(TaskEvent event, String task);

    void onFailure(TaskEvent event, String task, Throwable t);

    void onStart(TaskEvent event, String task);

    void onSuccess(TaskEvent event, String task);
}
