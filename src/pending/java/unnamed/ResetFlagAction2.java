/*
 * A no-argument function that checks the shared ActionState. Unless it is cancelled, it clears the
 * scheduled flag and then runs the callback; it returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 extends Lambda implements Function0 {
    public final ActionState holder;
    public final Function0<Unit> callback;

    public ResetFlagAction2(ActionState holder, Function0<Unit> callback) {
        super(0);

        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (!holder.cancelled) {
            // The flag is cleared before the callback runs, so a callback that sets scheduled
            // again keeps that value.
            holder.scheduled = false;
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
