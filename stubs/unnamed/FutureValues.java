// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    public static Object get(Future<?> future) throws ExecutionException {
        return null;
    }
}
