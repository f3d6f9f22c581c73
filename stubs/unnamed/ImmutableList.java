// Stand-in for a futures-library internal type (not served): the members the library fragments call.
package unnamed;

public class ImmutableList {
    public static ImmutableList copyOf(Iterable<?> elements) {
        return null;
    }

    public static ImmutableList copyOf(Object[] elements) {
        return null;
    }
}
