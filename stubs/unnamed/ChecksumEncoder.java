// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public final class ChecksumEncoder {
    public static String encode(byte[] value) {
        return null;
    }
}
