/*
 * Map entry handed out by a mutable map iterator, holding a snapshot of the key and value of the
 * iterator's current entry. setValue writes through to the iterator's map and then updates the
 * snapshot, so later getValue calls return the new value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MutableMapEntry implements Map.Entry<Object, Object>, KMutableMap.Entry {
	public final NextIterator<Object, Object> iterator;
	public final Object key;
	public Object value;

	public MutableMapEntry(NextIterator<Object, Object> nextIterator) {
		this.iterator = nextIterator;
		Map.Entry<? extends Object, ? extends Object> entry = nextIterator.nextEntry;
		// nextEntry must be set when the entry is built; a null one fails this check.
		Intrinsics.checkNotNull(entry);
		this.key = entry.getKey();
		Map.Entry<? extends Object, ? extends Object> entry2 = nextIterator.nextEntry;
		Intrinsics.checkNotNull(entry2);
		this.value = entry2.getValue();
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object newValue) {
		HasNextIterator hasNextIterator = this.iterator;
		// The backing map must not have been modified since this iterator was created.
		if (hasNextIterator.map.builder().root != hasNextIterator.modCount) {
			throw new ConcurrentModificationException();
		}
		Object oldValue = this.value;
		hasNextIterator.map.put(this.key, newValue);
		this.value = newValue;
		return oldValue;
	}
}
