// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ListeningExecutors {
    public static ListeningExecutor decorate(ExecutorService executor) {
        return null;
    }
}
