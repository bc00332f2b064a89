/*
 * Holds a mutable state, an insertion-ordered transition map and a reducer defaulting to
 * IdentityReducer, which keeps the state unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class ReducerStore<STATE, EVENT> {
    public STATE state;
    public final LinkedHashMap transitions = new LinkedHashMap();
    public Function2<? super STATE, ? super EVENT, ? extends STATE> reducer = IdentityReducer.instance;
}
