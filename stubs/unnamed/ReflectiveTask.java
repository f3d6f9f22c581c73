// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    protected final TaskManager source;
    protected final ResultHandler builder;
    protected Method method;

    public ReflectiveTask(TaskManager taskManager, String str, String str2, ResultHandler resultHandler, int i, int i2) {
        this.source = taskManager;
        this.builder = resultHandler;
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
