/*
 * A no-argument function that builds a new animation value on every call instead of caching one,
 * so the branch is chosen again each time and each caller gets its own instance.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class EnterTransitionProvider
    extends km5
        implements Function0 {

    public final oy owner;

    public EnterTransitionProvider(oy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        jj3 animationSpec;
        // Picks the animation from the owner's enum; any ordinal other than 0 or 1 throws.
        switch (owner.f.ordinal()) {
            case 0:
                // The first branch combines three parts with durations of 300, 200 and 200
                // milliseconds.
                animationSpec = ui3.i(oq.d(300, 0, null, 6), new yg4(10));
                animationSpec = animationSpec.b(ui3.d(oq.d(200, 0, null, 6), 0.95F, 4));
                animationSpec = animationSpec.b(ui3.b(oq.d(200, 0, null, 6), 2));
                break;
            case 1:
                // The second branch takes its whole value from one factory call, with no durations
                // set here.
                animationSpec = cr9.b();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return animationSpec;
    }
}
