/*
 * LookupMapBase with its second and third type arguments both set to V; adds no behaviour.
 */
package unnamed;

public final class LookupMap<K, V> extends LookupMapBase<K, V, V> {
    public LookupMap(LookupNode node, LookupNodeCursor[] cursors) {
        super(node, cursors);
    }
}
