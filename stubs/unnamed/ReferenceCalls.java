// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCalls {
    public static void invoke(AtomicReference<?> reference, LoadedCall call) {
    }
}
