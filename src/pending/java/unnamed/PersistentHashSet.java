/*
 * Persistent set that keeps insertion order. Each element is a key in a persistent map whose value
 * links it to its previous and next element, first and last mark the ends, and
 * ComposeAndByteUtils.INSTANCE stands for no neighbour. add and removeElement never change this
 * set: they return a new one, or this one when nothing changes.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentHashSet<E> extends PersistentSetBase<E> implements PersistentSet<E> {
	public static final PersistentHashSet EMPTY;
	public final Object first;
	public final Object last;
	public final PersistentHashMap<E, LinkedValue> map;

	static {
		ComposeAndByteUtils endOfChain = ComposeAndByteUtils.INSTANCE;
		EMPTY = new PersistentHashSet(endOfChain, endOfChain, PersistentHashMap.EMPTY);
	}

	public PersistentHashSet(Object first, Object last, PersistentHashMap<E, LinkedValue> map) {
		super(0);
		this.first = first;
		this.last = last;
		this.map = map;
	}

	@Override
	public final PersistentHashSet add(Registry.Entry element) {
		PersistentHashMap<E, LinkedValue> persistentHashMap = this.map;
		if (persistentHashMap.containsKey((E) element)) {
			return this;
		}
		if (isEmpty()) {
			return new PersistentHashSet(element, element, persistentHashMap.put((E) element, new LinkedValue()));
		}
		Object lastElement = this.last;
		Object lastValue = persistentHashMap.get((E) lastElement);
		Intrinsics.checkNotNull(lastValue);
		LinkedValue linkedValue = (LinkedValue) lastValue;
		// Appending rewrites two map entries: the old last keeps its prev and gains element as
		// next, and the new element gets the old last as prev. For a, b, adding c gives b (a, c)
		// and c (b, end).
		return new PersistentHashSet(this.first, element, persistentHashMap.put((E) lastElement, new LinkedValue(linkedValue.prev, element)).put((E) element, new LinkedValue(lastElement, ComposeAndByteUtils.INSTANCE)));
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsKey((E) obj);
	}

	@Override
	public final Iterator<E> iterator() {
		Object first = this.first;
		PersistentHashMap<E, LinkedValue> map = this.map;
		return new PersistentSetIterator<>(map, first);
	}

	@Override
	public final PersistentHashSet removeElement(Object element) {
		PersistentHashMap persistentHashMap = this.map;
		LinkedValue linkedValue = (LinkedValue) persistentHashMap.get(element);
		if (linkedValue == null) {
			return this;
		}
		int hashCode = element != null ? element.hashCode() : 0;
		HashMapNode root = persistentHashMap.root;
		// The key is removed from the trie directly by its hash, and null elements hash to 0. An
		// emptied trie becomes the shared EMPTY map; otherwise the size drops by one.
		HashMapNode newRoot = root.removeAt(hashCode, 0, element);
		if (root != newRoot) {
			if (newRoot == null) {
				persistentHashMap = PersistentHashMap.EMPTY;
			} else {
				persistentHashMap = new PersistentHashMap<>(newRoot, persistentHashMap.size - 1);
			}
		}
		ComposeAndByteUtils endOfChain = ComposeAndByteUtils.INSTANCE;
		Object prev = linkedValue.prev;
		Object next = linkedValue.next;
		if (prev != endOfChain) {
			Object prevValue = persistentHashMap.get(prev);
			Intrinsics.checkNotNull(prevValue);
			LinkedValue prevLinks = (LinkedValue) prevValue;
			persistentHashMap = persistentHashMap.put(prev, new LinkedValue(prevLinks.prev, next));
		}
		if (next != endOfChain) {
			Object nextValue = persistentHashMap.get(next);
			Intrinsics.checkNotNull(nextValue);
			LinkedValue nextLinks = (LinkedValue) nextValue;
			persistentHashMap = persistentHashMap.put(next, new LinkedValue(prev, nextLinks.next));
		}
		// A missing prev means the element was first, so next becomes first, and likewise prev
		// becomes last. Removing a from a, b, c leaves b (end, c) with first b, and removing the
		// only element leaves first and last both at the end marker.
		return new PersistentHashSet(prev != endOfChain ? this.first : next, next != endOfChain ? this.last : prev, persistentHashMap);
	}

	@Override
	public final int getSize() {
		return this.map.getSize();
	}
}
