// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import java.nio.charset.Charset;

/**
 * Reads give zero or null without advancing, while the real reader consumes bytes.
 */
public class ParsableByteArray {
    public int bytesLeft() {
        return 0;
    }

    public int getPosition() {
        return 0;
    }

    public void setPosition(int position) {
    }

    public byte[] getData() {
        return null;
    }

    public void skipBytes(int bytes) {
    }

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedShort() {
        return 0;
    }

    public long readUnsignedInt() {
        return 0L;
    }

    public String readString(int length, Charset charset) {
        return null;
    }

    public void readBytes(ParsableBitArray bitArray, int length) {
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }
}
