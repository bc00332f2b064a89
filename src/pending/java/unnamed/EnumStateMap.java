/*
 * Wraps an EnumMap from StateKey to StateEntry and keeps the given map itself.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumStateMap {

    public final EnumMap<StateKey, StateEntry> states;

    public EnumStateMap(EnumMap<StateKey, StateEntry> states) {
        this.states = states;
    }
}
