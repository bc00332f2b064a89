/*
 * Zero-argument lambda choosing an exit transition from the mode held in the TransitionConfig it
 * was given.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class AnimationSpecProvider extends Lambda implements Function0 {
    public final TransitionConfig state;

    public AnimationSpecProvider(TransitionConfig config) {
        super(0);
        this.state = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExitTransition spec;
        // Ordinal 0 combines a tween(200, ...) slide-out with a tween(150, ...) fade-out, ordinal
        // 1 takes the default exit, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.state.mode.ordinal();
        if (ordinal == 0) {
            SlideOutOffset offset = SlideOutOffset.INSTANCE;
            spec = Transitions.slideOut(AnimationSpecs.tween(200, 0, null, 6), offset).plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2));
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            spec = DefaultTransitions.exit();
        }
        return spec;
    }
}
