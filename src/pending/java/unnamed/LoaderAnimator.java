/*
 * Builds a 1200 ms loader animator with keyframes at fractions 0, 0.5 and 1. The X rotation moves
 * from 0 to -180 in the first half and holds, while the Y rotation holds at 0 and then moves to
 * -180 in the second half.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class LoaderAnimator extends ProgressAnimator {
    public LoaderAnimator() {
    }

    @Override // unnamed.ProgressAnimator
    public final ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 0.5f, 1.0f};
        AnimatorBuilder animatorBuilder = new AnimatorBuilder(this);
        animatorBuilder.addIntValues(fractions, ChildDrawable.ROTATE_X, new Integer[]{0, -180, -180});
        animatorBuilder.addIntValues(fractions, ChildDrawable.ROTATE_Y, new Integer[]{0, 0, -180});
        animatorBuilder.duration = 1200;
        animatorBuilder.setFractions(fractions);
        return animatorBuilder.build();
    }
}
