/*
 * A values view over a HashMapBuilder in which size, contains and clear forward to the map, so the
 * view reflects the map's current state and clearing it empties the map. add is refused.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView<K, V> extends MutableCollectionBase<V> {
	public final HashMapBuilder<K, V> map;

	public ValuesView(HashMapBuilder<K, V> map) {
		super(0);
		this.map = map;
	}

	@Override
	public final boolean add(V v) {
		// Values cannot be added without keys, so this always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public final int getSize() {
		return this.map.getSize();
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsValue(obj);
	}

	@Override
	public final Iterator<V> iterator() {
		// Each call builds a new array of eight ValueNodeIterator slots and hands it, with the
		// map, to TwoTypeAdapter.
		NodeIterator[] nodeIterators = new NodeIterator[8];
		for (int i = 0; i < 8; i++) {
			nodeIterators[i] = new ValueNodeIterator<>();
		}
		HashMapBuilder<K, V> map = this.map;
		return new TwoTypeAdapter<>(map, nodeIterators);
	}
}
