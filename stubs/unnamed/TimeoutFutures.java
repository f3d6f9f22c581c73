// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutures {
    public static ListenableFuture create(ListenableFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }
}
