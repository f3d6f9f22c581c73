// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public class LinkedEntryMap<K, V> {
    public Node<K, V> getNode(K key) {
        return null;
    }

    public V putIfAbsent(K key, V value) {
        return null;
    }

    public V remove(K key) {
        return null;
    }

    public Node<K, V> addEntry(K key, V value) {
        return null;
    }
}
