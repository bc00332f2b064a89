/*
 * Runs the target's perform method and reports Boolean.TRUE, as a no-argument function that
 * callers can invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanAction extends LambdaBase implements Function0 {
    public final ActionTarget owner;

    public BooleanAction(ActionTarget actionTarget) {
        super(0);
        this.owner = actionTarget;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.perform();
        return Boolean.TRUE;
    }
}
