// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableFuture {
    default void addListener(Runnable listener, Executor executor) {
    }

    default boolean isDone() {
        return false;
    }
}
