/*
 * Presents a MutableHashMap's entries as a set. Reads, removals and clear go straight to the map,
 * so a change made through either one shows in the other. add and addAll always throw
 * UnsupportedOperationException. Every removal path calls the map's checkIsMutable first. An entry
 * is removed only when its key is present and its stored value equals the entry's value. Iteration
 * uses the map's own EntryIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends AbstractSet {
    /**
     * The map that this view reads and changes; the view keeps no state of its own.
     */
    public final MutableHashMap<K, V> backingMap;

    public EntrySetView(MutableHashMap<K, V> mutableHashMap) {
        super(0);
        Intrinsics.checkNotNullParameter(mutableHashMap, "backing");
        this.backingMap = mutableHashMap;
    }

    public final boolean add(Object obj) {
        // The null check runs before the throw, so a null element fails the null check instead of
        // throwing UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) obj, "element");
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean containsEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.backingMap.containsEntry(element);
    }

    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backingMap.containsAllEntries(collection);
    }

    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    public final int getSize() {
        // Reads the map's size field directly, so the size is always the map's current entry
        // count.
        return this.backingMap.size;
    }

    public final boolean removeEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        MutableHashMap<K, V> mutableHashMap = this.backingMap;
        mutableHashMap.getClass();
        mutableHashMap.checkIsMutable();
        boolean z = false;
        // Example: for the map {a=1}, removing the entry a=2 finds key a, but the values differ,
        // so nothing is removed and false is returned.
        int findKeyIndex = mutableHashMap.findKeyIndex((K) element.getKey());
        if (findKeyIndex >= 0) {
            V[] values = mutableHashMap.values;
            Intrinsics.checkNotNull(values);
            // Only remove when the value matches too
            if (Intrinsics.areEqual(values[findKeyIndex], element.getValue())) {
                mutableHashMap.removeKeyAt(findKeyIndex);
                z = true;
            }
        }
        return z;
    }

    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        // The mutability check runs once up front, and then the inherited bulk operation does the
        // work.
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }

    public final Iterator<Map.Entry<K, V>> iterator() {
        MutableHashMap<K, V> mutableHashMap = this.backingMap;
        mutableHashMap.getClass();
        return new MutableHashMap.EntryIterator<>(mutableHashMap);
    }
}
