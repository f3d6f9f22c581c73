/*
 * Singleton async transform that casts its input to InputStream and returns an already completed
 * future holding null. Any input that is not an InputStream fails the cast.
 */
package unnamed;

import java.io.InputStream;

public final class StreamConverter implements AsyncTransform {
    public static final StreamConverter INSTANCE = new StreamConverter();

    @Override
    public final PendingFuture apply(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return FutureHelper.completed(null);
    }
}
