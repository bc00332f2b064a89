/*
 * Iterates a map's entries from a flat buffer that stores each key immediately followed by its
 * value.
 */
package unnamed;

public final class EntryIterator<K, V> extends NodeIterator {
    public final MapBuilder<K, V> map;

    public EntryIterator(MapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int index = this.index;
        // Steps two slots per entry, e.g. index 4 reads the key at 4 and the value at 5, then
        // moves on to 6.
        this.index = index + 2;
        Object[] buffer = this.buffer;
        Object key = buffer[index];
        Object value = buffer[index + 1];
        return new MutableEntry<>(this.map, key, value);
    }
}
