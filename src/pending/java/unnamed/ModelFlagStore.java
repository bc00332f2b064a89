/*
 * Answers per-key permission checks by scanning the pointer list of the event given at
 * construction.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelFlagStore {
    public final Map<TrackKey, TrackChange> entries;
    public final TrackEvent store;
    public boolean loaded;

    public ModelFlagStore(LinkedHashMap entries, TrackEvent event) {
        this.entries = entries;
        this.store = event;
    }

    public final boolean isAllowed(long trackKey) {
        List<TrackItem> allEvents = this.store.pointers;
        int size = allEvents.size();
        Object match = null;

        // The linear scan stops at the first item whose key matches, so later duplicates are never
        // consulted.
        for (int i = 0; i < size; i++) {
            Object o = allEvents.get(i);
            if (TrackKey.matches(((TrackItem) o).key, trackKey)) {
                match = o;
                break;
            }
        }

        TrackItem pointerItem = (TrackItem) match;
        // No match returns false, as does a matching item whose allowed flag is false.
        return pointerItem != null && pointerItem.allowed;
    }

}
