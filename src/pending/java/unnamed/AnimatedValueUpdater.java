/*
 * A no-argument callback that points an animated state at new start and end values with a given
 * spec. When the state already holds both values it does nothing. Otherwise it rewrites the
 * state's values and spec, builds a fresh TargetAnimation from the state's converter, flags the
 * outer owner for a refresh, and marks the state unfinished with a restart pending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedValueUpdater extends LambdaBase implements Function0 {
    public final Object startValue;
    public final ValueTransition.AnimatedState<Object, Object> animatedState;
    public final Object endValue;
    public final TransitionSpec<Object> animationSpec;

    public AnimatedValueUpdater(Number startValue, ValueTransition.AnimatedState animatedState, Number endValue, TransitionSpec animationSpec) {
        super(0);
        this.startValue = startValue;
        this.animatedState = animatedState;
        this.endValue = endValue;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke() {
        // A repeated call with the same start and end pair returns here, so an unchanged target
        // never rebuilds or restarts the animation.
        if(Intrinsics.areEqual(startValue, this.animatedState.startValue) && Intrinsics.areEqual(endValue, this.animatedState.endValue)) {
            return Unit.INSTANCE;
        }
        final TransitionSpec animationSpec = this.animationSpec;
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        final ValueTransition.AnimatedState animatedState = this.animatedState;
        Object startValue = this.startValue;
        animatedState.startValue = startValue;
        animatedState.endValue = this.endValue;
        animatedState.spec = animationSpec;
        animatedState.animation = new TargetAnimation(animationSpec, animatedState.converter, startValue, endValue, null);
        animatedState.outer.refreshNeeded.setValue(true);
        animatedState.finished = false;
        animatedState.restartPending = true;
        return Unit.INSTANCE;
    }
}
