package unnamed;

import java.io.OutputStream;
import java.util.Objects;

/**
 * All written bytes are dropped.
 */
public final class NullOutputStream extends OutputStream {
    public final void write(int b) {
    }

    public final void write(byte[] bytes) {
        Objects.requireNonNull(bytes);
    }

    /**
     * The bytes are dropped, but the array is still null-checked and the range from offset to
     * offset + length is passed to Preconditions.checkPositionIndexes.
     */
    public final void write(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes);
        Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
