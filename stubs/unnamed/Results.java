// Stand-in for a coroutines-runtime internal type (not served): the members the library fragments call.
package unnamed;

public final class Results {
    public static Object toState(Object result, Object second, int third, Object fourth) {
        return null;
    }
}
