// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public final class ClassNames {
    public static String getName(Object object) {
        return null;
    }
}
