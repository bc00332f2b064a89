/*
 * On each invocation, clears the target, then writes back the default value the target reports,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final ResetTarget target;

    public ResetAction(ResetTarget target) {
        super(0);
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ResetTarget target = this.target;
        // clear() runs first, so the default is read from the already cleared target.
        target.clear();
        ResetTarget.setValue(target, ResetTarget.getDefaultValue(target));
        return Unit.INSTANCE;
    }
}
