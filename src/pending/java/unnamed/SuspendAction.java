/*
 * Single suspend operation that completes with Unit once it is finished.
 */
package unnamed;

import kotlin.Unit;

public interface SuspendAction {
    Object runSuspend(Continuation<? super Unit> continuation);
}
