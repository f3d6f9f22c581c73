// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import java.security.GeneralSecurityException;

public class KeysetHandle {
    public static KeysetHandle fromKeyset(Object keyset) throws GeneralSecurityException {
        return null;
    }

    public Object getKeyset() {
        return null;
    }
}
