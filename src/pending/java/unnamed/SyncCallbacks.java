/*
 * A contract for two suspend-style operations, sync and refresh, each completing with Unit.
 */
package unnamed;

import kotlin.Unit;

public interface SyncCallbacks {
    Object sync(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
