/*
 * Converts a map of lists of action responses into a map with the same keys, whose values are
 * lists of mapped actions. Each item is converted by ActionResponseMapping using the given context
 * and the shared converter.
 */
package unnamed;

import com.seldevel.data.remote.seldevel.response.action.ActionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ActionMapper {
    public final ActionConverter converter;

    public ActionMapper(ActionConverter converter) {
        this.converter = converter;
    }

    /**
     * A null map gives an empty map. Each value must be iterable and hold ActionResponse items,
     * and items that convert to null are dropped, so a key can end up with an empty list.
     */
    public final HashMap mapActions(ActionContext context, Map map) {
        if (map == null) {
            return new HashMap<>();
        }
        HashMap hashMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ArrayList arrayList2 = new ArrayList();
            for (Object next : (Iterable) entry.getValue()) {
                MappedAction action = ActionResponseMapping.toAction((ActionResponse) next, context, this.converter);
                if (action != null) {
                    arrayList2.add(action);
                }
            }
            // Keys are copied unchanged, so the result has one entry per input key.
            hashMap.put(entry.getKey(), arrayList2);
        }
        return hashMap;
    }
}
