/*
 * Update function for a pagination state. It returns a new Snapshot built from the captured
 * testMode flag and the given snapshot's payload, and leaves the input object unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaginationStateUpdater extends LambdaBase implements Function1 {
    public final boolean testMode;

    public PaginationStateUpdater(boolean testMode) {
        super(1);
        this.testMode = testMode;
    }

    @Override
    public final Object invoke(Object paginationState) {
        PaginationState.Snapshot paginationState2 = (PaginationState.Snapshot) paginationState;
        NullChecks.requireParam(paginationState2, "$this$setPaginationState");
        return new PaginationState.Snapshot(this.testMode, paginationState2.payload);
    }
}
