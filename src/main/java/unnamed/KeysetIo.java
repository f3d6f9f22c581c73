/*
 * Static helpers that move a keyset between a KeysetHandle and storage: read wraps the reader's
 * keyset in a handle, and write passes the handle's keyset to the writer.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetIo {
    public static KeysetHandle read(KeysetReader keysetReader) throws GeneralSecurityException, IOException {
        return KeysetHandle.fromKeyset(keysetReader.read());
    }

    public static void write(KeysetHandle keysetHandle, KeysetWriter keysetWriter) throws IOException {
        keysetWriter.write(keysetHandle.getKeyset());
    }
}
