package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StatusReadTask extends ReflectiveTask {
    public StatusReadTask(TaskManager taskManager, String str, String str2, ResultHandler resultHandler, int i, int i2) {
        super(taskManager, "6HNxGbhhczkgMwux7c1JnxuvU0wUTaRoejYXAQva8ckSWURuEsC3usSfONdhI0SW", "REDczxXgGbJLl0PK/i6xELBzVj4/NJP9JEarFRSXfhq=", resultHandler, i, 5);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Both values are set to -1 before the reflective call, so if invoke throws they are left
        // at -1 instead of holding values from an earlier run.
        builder.setPrimary(-1L);
        builder.setSecondary(-1L);
        int[] iArr = (int[]) method.invoke(null, source.getArgument());
        // Locking the builder lets readers see primary, secondary and status change together.
        synchronized (builder) {
            builder.setPrimary(iArr[0]);
            builder.setSecondary(iArr[1]);
            int i = iArr[2];
            // Integer.MIN_VALUE marks a missing status
            if (i != Integer.MIN_VALUE) {
                builder.setStatus(i);
            }
        }
    }
}
