package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over a BackingMap: iteration, size and clear all go to the map, and adding
 * entries is rejected.
 */
public final class EntrySet<K, V> extends AbstractMutableSetBase {
    public final BackingMap<K, V> map;

    public EntrySet(BackingMap<K, V> backingMap) {
        this.map = backingMap;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(this.map);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(Object entry) {
        // Entries can be added only through the map itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
