package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands the enclosing p1 of its p1$a to the incoming vl5 through x0, then returns
 * p1.onHeaderAction's result cast to tt9; a non-vl5 argument throws ClassCastException.
 */
public final class StateUpdateAction implements Function1 {
    public StateUpdateAction(p1$a moduleAdapter) {
        this.moduleAdapter = moduleAdapter;
    }

    public final p1$a moduleAdapter;

    @Override
    public Object invoke(Object o) {
        vl5 pane = (vl5) o;
        final p1 moduleAdapter = this.moduleAdapter.this$0;
        pane.x0(moduleAdapter);
        return (tt9) moduleAdapter.onHeaderAction.invoke();
    }
}
