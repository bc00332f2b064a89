/*
 * Carries the state for resuming SnapFlingBehavior.longSnap: its fields hold the saved values, the
 * latest result and a state label. invokeSuspend records the result, sets the highest bit of
 * stateLabel, and calls longSnap again with this object, passing 0 and null for the remaining
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = {179, 191}, m = "longSnap")
public final class LongSnapContinuation extends ContinuationImpl {
    public SnapFlingBehavior behavior;
    public FloatMapper scroller;
    public Function1 block;
    public FloatWrapper decay;
    public Object result;
    public int stateLabel;
    public final SnapFlingBehavior snapBehavior;

    public LongSnapContinuation(SnapFlingBehavior snapFlingBehavior, Continuation<? super LongSnapContinuation> continuation) {
        super(continuation);
        this.snapBehavior = snapFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return SnapFlingBehavior.longSnap(0.0f, null, this.snapBehavior, this, null);
    }
}
