/*
 * Continuation state for a suspending catch on a flow. It stores the resumed result and label,
 * then re-enters FlowSupport.catchImpl with itself.
 */
package unnamed;

@DebugMetadata(
        c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt",
        f = "Errors.kt",
        l = {152},
        m = "catchImpl"
)
public final class CatchFlowContinuation<T> extends ContinuationImpl {

    public Object result;
    public int labelState;
    public ObjectRef flowCollector;

    // Always throws.
    public CatchFlowContinuation() {
        super(null);
        throw null;
    }

    public CatchFlowContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resumption, so catchImpl reuses this object
        // instead of starting afresh.
        this.labelState |= Integer.MIN_VALUE;
        return FlowSupport.catchImpl(this, null, null);
    }
}
