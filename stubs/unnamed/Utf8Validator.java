// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public final class Utf8Validator {
    public static boolean isValid(byte[] bytes) {
        return false;
    }
}
