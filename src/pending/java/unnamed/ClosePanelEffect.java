/*
 * One-shot coroutine body that asks the debugger session to dismiss the current panel state once
 * the panel's visibility gate has settled to false. It does not suspend and always returns Unit.
 * DebuggerComposition keys it on the gate's current value, so it is re-checked each time that
 * value flips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seldevel.debugger.ui.DebuggerCompositionKt$DebuggerComposition$4$1", f = "DebuggerComposition.kt", l = {}, m = "invokeSuspend")
public final class ClosePanelEffect extends SuspendLambda implements Function2 {
    public final StateGate panelGate;
    public final DebuggerSession viewModel;
    public final MutableValue panelStateHolder;

    public ClosePanelEffect(StateGate gate, DebuggerSession session, MutableValue holder, Continuation completion) {
        super(2, completion);
        this.panelGate = gate;
        this.viewModel = session;
        this.panelStateHolder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(result);
        StateGate gate = this.panelGate;
        // Dismisses only when the gate is enabled and both its current and target values are
        // false, so a gate still moving toward true does nothing.
        if (gate.isEnabled() && !(Boolean) gate.current.getValue() && !(Boolean) gate.target.getValue()) {
            DebuggerPanelState value = (DebuggerPanelState) this.panelStateHolder.getValue();
            this.viewModel.dismiss(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create copies the three captured references into a fresh instance, giving every
        // launch its own continuation.
        return new ClosePanelEffect(this.panelGate, this.viewModel, this.panelStateHolder, completion);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // Builds a fresh copy for the given scope and runs its body at once, with Unit as the
        // resumed result.
        return ((ClosePanelEffect) create((CoroutineScopeProvider) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }
}
