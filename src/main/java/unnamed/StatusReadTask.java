/*
 * Reflective task that calls a static method and copies the three ints it returns into the shared
 * builder: the first two as primary and secondary, the third as status.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StatusReadTask extends ReflectiveTask {
    public StatusReadTask(TaskManager taskManager, String str, String str2, ResultHandler resultHandler, int i, int i2) {
        super(taskManager, "6HNxGbhhczkgMwux7c1JnxuvU0wUTaRoejYXAQva8ckSWURuEsC3usSfONdhI0SW", "REJuxjIoRjXDg9BP/g2iCWWiLv2/AKX3AGurRPDToiu=", resultHandler, i, 5);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Both values are reset to -1 first, so if invoke throws they stay at -1.
        builder.setPrimary(-1L);
        builder.setSecondary(-1L);
        // The returned array must hold at least three elements.
        int[] values = (int[]) method.invoke(null, source.getArgument());
        // Locking builder lets code that syncs on it see the three writes together.
        synchronized (builder) {
            builder.setPrimary(values[0]);
            builder.setSecondary(values[1]);
            int status = values[2];
            // Integer.MIN_VALUE marks a missing status
            if (status != Integer.MIN_VALUE) {
                builder.setStatus(status);
            }
        }
    }
}
