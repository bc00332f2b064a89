/*
 * Set view of a HashTrieMap's entries. Size and lookups go to the map. contains matches an entry
 * only when its key is present with an equal value. Each iterator call builds a fresh EntryMap
 * over the map's root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntrySet2<K, V> extends BaseCollection implements Set<Map.Entry<K, V>> {
    public final HashTrieMap<K, V> map;

    public EntrySet2(HashTrieMap<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.k();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (!(entry instanceof Map.Entry)) {
            return false;
        }
        Object key = entry.getKey();
        HashTrieMap<K, V> map = this.map;
        V value = map.get((K) key);
        // A null from get is ambiguous, so a null-valued entry matches only when its value is null
        // and containsKey finds the key.
        return value != null ? Intrinsics.a(value, entry.getValue()) : entry.getValue() == null && map.containsKey((K) entry.getKey());
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        TrieNode<K, V> root = this.map.d;
        // A new array of eight TrieNodeEntriesIterator instances is made per call, so separate
        // iterators never share traversal state.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeEntriesIterator<>();
        }
        return new EntryMap<>(root, iterators);
    }
}
