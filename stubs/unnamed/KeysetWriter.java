// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import java.io.IOException;

public interface KeysetWriter {
    void write(Object keyset) throws IOException;
}
