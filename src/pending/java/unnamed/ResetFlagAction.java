/*
 * Clears the running flag on a DecayAnimation holder; repeated calls keep it false and each
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 lambda：把 holder 的 running 标记清为 false。
public final class ResetFlagAction extends LambdaBase implements Function0 {

    public final DecayAnimation<Object, AnimationVector> holder;

    public ResetFlagAction(DecayAnimation<Object, AnimationVector> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.running = false;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
