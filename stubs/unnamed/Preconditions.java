// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class Preconditions {
    public static String format(String template, Object... args) {
        return null;
    }

    public static <T> T checkNotNull(T value) {
        return value;
    }
}
