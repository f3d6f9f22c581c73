// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

public class ParsableBitArray {
    public ParsableBitArray(byte[] data, int limit) {
    }

    public void skipBits(int numBits) {
    }

    public int readBits(int numBits) {
        return 0;
    }
}
