// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

/**
 * Checks nothing here and returns its argument, while real preconditions throw.
 */
public final class Preconditions {
    public static String format(String template, Object... args) {
        return null;
    }

    public static <T> T checkNotNull(T value) {
        return value;
    }

    public static <T> T checkNotNull(T value, String template, Object arg) {
        return value;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
    }
}
