// Stand-in for a protobuf-lite internal type (not served): the members the library fragments call.
package unnamed;

public class ByteInput {
    public static ByteInput fromBytes(byte[] bytes, int offset, int length, boolean flag) {
        return null;
    }
}
