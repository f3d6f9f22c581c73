/*
 * Adds a HashMap index from key to node on top of LinkedEntryMap. getNode, contains and
 * putIfAbsent answer from that index, and putIfAbsent and remove keep the index and the base map
 * in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheMap<K, V> extends LinkedEntryMap<K, V> {
    public HashMap<K, Node<K, V>> map = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> e = getNode(key);
        if (e != null) {
            return e.value;
        } else {
            map.put(key, addEntry(key, value));
            return null;
        }
    }

    @Override
    public V remove(K key) {
        V val = super.remove(key);
        map.remove(key);
        return val;
    }

    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            // Returns the node's previous link rather than the node stored for the key itself.
            return map.get(key).previous;
        } else {
            return null;
        }
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }

    @Override
    public Node<K, V> getNode(K key) {
        return map.get(key);
    }
}
