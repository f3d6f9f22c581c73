// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    public static Executor wrap(Executor executor, ListenableFuture future) {
        return null;
    }
}
