/*
 * Keeps sets of weakly referenced listeners keyed by integer id, so the garbage collector can
 * still reclaim the listeners.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> listenersById;
}
