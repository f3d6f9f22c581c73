// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return value;
    }

    public static <T> T notNull(T value) {
        return value;
    }
}
