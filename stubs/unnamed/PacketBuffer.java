// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

public class PacketBuffer {
    public void setPosition(int position) {
    }

    public int bytesLeft() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }
}
