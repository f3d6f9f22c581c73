// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import java.util.Map;

public class Node<K, V> {
    public V value;
    public Map.Entry<K, V> previous;
}
