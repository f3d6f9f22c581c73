// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public class DebugLog {
    public static DebugLog forClass(Class<?> cls) {
        return null;
    }

    public void log(String message) {
    }
}
