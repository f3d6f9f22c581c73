// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    private final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public Map<Key<?>, Object> getMap() {
        return map;
    }

    public static final class Key<T> {
    }

    public static final class Empty extends Extras {
        public static final Empty INSTANCE = new Empty();
    }
}
