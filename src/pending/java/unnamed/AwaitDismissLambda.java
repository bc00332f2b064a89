/*
 * When invoked, checks whether the shared state currently holds an AwaitDismiss effect. If it
 * does, the controller's onDismiss callback runs, and then that effect's deferred is completed
 * with Unit. Any other state value leaves both untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AwaitDismissLambda extends Lambda implements Function0 {
    public final ValueState<DismissController.Effect> state;
    public final DismissController controller;

    public AwaitDismissLambda(MutableValueState state, DismissController controller) {
        super(0);
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Object value = this.state.getValue();
        DismissController.Effect.AwaitDismiss awaitDismiss = value instanceof DismissController.Effect.AwaitDismiss ? (DismissController.Effect.AwaitDismiss) value : null;
        if (awaitDismiss != null) {
            DismissController controller = this.controller;
            AwaitDismissEffect effect = awaitDismiss.effect;
            Intrinsics.checkNotNullParameter(effect, "awaitDismissEffect");
            // onDismiss runs before completion, so code awaiting the deferred resumes only after
            // the dismiss callback has returned.
            controller.onDismiss.invoke();
            effect.deferred.complete(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
