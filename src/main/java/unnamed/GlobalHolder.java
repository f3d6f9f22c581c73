package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide holder. Both references start empty, so getFirst and getSecond return null until a
 * value is stored.
 */
public final class GlobalHolder {

    public static final AtomicReference firstRef;
    public static final AtomicReference secondRef;
    public static final AtomicBoolean initialized;

    public static hv1 getFirst() {
        return (hv1)firstRef.get();
    }

    public static iv1 getSecond() {
        return (iv1)secondRef.get();
    }

    public static void setFirst(hv1 item) {
        firstRef.set(item);
    }

    static {
        firstRef = new AtomicReference();
        secondRef = new AtomicReference();
        initialized = new AtomicBoolean();
    }
}
