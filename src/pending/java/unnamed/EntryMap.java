/*
 * Specialization of AbstractEntryMap whose entries are Map.Entry values; the constructor only
 * forwards its arguments.
 */
package unnamed;

import java.util.Map;

public final class EntryMap<K, V> extends AbstractEntryMap<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryMap(EntryFactory entryFactory, EntryAccessor[] entryAccessorArr) {
        super(entryFactory, entryAccessorArr);
    }
}
