/*
 * Immutable hash map backed by a trie of nodes: lookups hash the key and walk from the root at
 * shift 0, and put returns a new map rather than altering this one. The stored size travels
 * alongside the root, and the key, value and entry views and the builder are all built over this
 * instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap<K, V> extends AbstractMapBase<K, V> implements PersistentMap<K, V> {
    /**
     * Shared empty map with the empty root and a size of 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode<K, V> root;
    public final int size;

    public PersistentHashMap(TrieNode<K, V> root, int i) {
        super(0);
        this.root = root;
        this.size = i;
    }

    @Override
    public boolean containsKey(K k) {
        int i;
        // A null key hashes to 0, the same rule get and put use.
        if (k == null) {
            i = 0;
        } else {
            i = k.hashCode();
        }
        return this.root.containsKey(i, 0, k);
    }

    @Override
    public V get(K k) {
        int i;
        if (k == null) {
            i = 0;
        } else {
            i = k.hashCode();
        }
        return (V) this.root.get(i, 0, k);
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return (Set<Map.Entry<K, V>>) new EntrySet2(this);
    }

    @Override
    public final Set getKeys() {
        return (Set) new PersistentMapKeys(this);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new PersistentMapValues(this);
    }

    @Override
    public PersistentHashMapBuilder<K, V> builder() {
        return new PersistentHashMapBuilder<>(this);
    }

    public final PersistentHashMap put(Object obj, final MapValue value) {
        int i;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        TrieNode.ModificationResult result = this.root.put(obj, i, 0, value);
        // A null result means the trie did not change, so the same map is returned; otherwise the
        // new map's size moves by the reported delta.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap(result.node, this.size + result.sizeDelta);
    }
}
