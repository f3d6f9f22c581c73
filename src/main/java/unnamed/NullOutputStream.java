package unnamed;

import java.io.OutputStream;
import java.util.Objects;

/**
 * All written bytes are dropped.
 */
public final class NullOutputStream extends OutputStream {
    public final void write(int i) {
    }

    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    /**
     * The bytes are dropped, but the array is still null-checked and the range from i to i + i2 is
     * passed to Preconditions.checkPositionIndexes.
     */
    public final void write(byte[] bArr, int i, int i2) {
        Objects.requireNonNull(bArr);
        Preconditions.checkPositionIndexes(i, i + i2, bArr.length);
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
