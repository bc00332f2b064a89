package unnamed;

import java.util.LinkedHashMap;

/**
 * A lock object together with a keyed map of entries.
 */
public final class KeyedStore {

    public final Object lock = new Object();

    /**
     * The map keeps insertion order and has no synchronization of its own.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();

}
