/*
 * Keeps two process-wide values in static AtomicReferences so any thread can set and read them;
 * getFirst and getSecond cast on read and return null until a value is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GlobalHolder {

    public static final AtomicReference firstRef;
    public static final AtomicReference secondRef;
    public static final AtomicBoolean initialized;

    public static GlobalFirstValue getFirst() {
        return (GlobalFirstValue)firstRef.get();
    }

    public static GlobalSecondValue getSecond() {
        return (GlobalSecondValue)secondRef.get();
    }

    public static void setFirst(GlobalFirstValue item) {
        firstRef.set(item);
    }

    static {
        // The static initializer runs once at class initialization, before any getter can run.
        firstRef = new AtomicReference();
        secondRef = new AtomicReference();
        initialized = new AtomicBoolean();
    }
}
