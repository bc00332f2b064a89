/*
 * Map iterator that hands its builder and trie path to the base class, with V as the third type
 * argument.
 */
package unnamed;

public final class TwoTypeAdapter<K, V> extends MapIteratorBase<K, V, V> {
    public TwoTypeAdapter(MapBuilderState builder, TrieNodeCursor[] path) {
        super(builder, path);
    }
}
