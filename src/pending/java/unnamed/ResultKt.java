/*
 * Returns the throwable of an OperationResult: null for Completed, the cause for Failed and the
 * error for Errored.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ResultKt {
    public static final Throwable exceptionOrNull(OperationResult result) {
        Intrinsics.f(result, "<this>");
        if (result instanceof OperationResult.Completed) {
            return null;
        }
        if (result instanceof OperationResult.Failed) {
            return ((OperationResult.Failed) result).cause;
        }
        if (result instanceof OperationResult.Errored) {
            return ((OperationResult.Errored) result).error;
        }
        // Any other subtype throws NoWhenBranchMatchedException, so a new OperationResult subtype
        // needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
