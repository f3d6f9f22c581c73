/*
 * Closes a ClosableSource and swallows any IOException, while unchecked exceptions still reach the
 * caller.
 */
package unnamed;

import java.io.IOException;

public final class QuietCloser {
    public static void closeQuietly(ClosableSource closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
