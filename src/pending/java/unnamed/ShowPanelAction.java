/*
 * Deferred action that asks the session to dismiss with the captured panel state. UiStateEffect
 * passes it to the FAB dismissal coroutine in the Completed state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPanelAction extends LambdaBase implements Function0 {
    public final DebuggerSession session;
    public final DebuggerPanelState panelState;

    public ShowPanelAction(DebuggerSession viewModel, DebuggerPanelState panelState) {
        super(0);
        this.session = viewModel;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke() {
        session.dismiss(panelState);
        return Unit.INSTANCE;
    }
}
