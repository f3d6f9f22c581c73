// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class ObjectWrappers {
    public static Object wrap(Object object) {
        return null;
    }
}
