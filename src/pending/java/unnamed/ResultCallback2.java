/*
 * Receives the interrupted actions, the reason, and a text result.
 */
package unnamed;

import java.util.List;

public interface ResultCallback2 {
    void onResult(List<? extends SuspendAction> interruptedActions, ActionRunner.Result.Reason reason, String textResult);
}
