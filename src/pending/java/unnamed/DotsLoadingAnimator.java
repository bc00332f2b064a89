/*
 * Builds a twelve-dot loading indicator in which every dot runs the same 1.2 s alpha animation,
 * each one started later than the one before.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DotsLoadingAnimator extends RotatingSpinnerDrawable {
    // Twelve dots, each starting its fade 100 ms after the previous one.
    @Override
    public final ChildDrawable[] createChildren() {
        DotsLoadingAnimator.DotAnimator[] dots = new DotsLoadingAnimator.DotAnimator[12];

        for (int i = 0; i < 12; i++) {
            DotsLoadingAnimator.DotAnimator dot = new DotsLoadingAnimator.DotAnimator();
            dots[i] = dot;
            // Each dot starts at alpha 0, which matches the first keyframe value.
            dot.setAlpha(0);
            dots[i].delay = i * 100;
        }

        return dots;
    }

    public final class DotAnimator extends ProgressAnimator {

        @Override
        public final ValueAnimator createAnimation() {
            // Alpha stays 0 until 39% of the cycle, jumps to 255 at 40%, then fades back to 0 by
            // the end. At 1200 ms that is a jump near 480 ms and then a 720 ms fade.
            float[] fractions = {0.0F, 0.39F, 0.4F, 1.0F};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            builder.keyframes(
                    fractions,
                    ChildDrawable.ALPHA,
                    new Integer[]{0, 0, 255, 0}
            );
            builder.duration = 1200L;
            builder.interpolate(fractions);
            return builder.build();
        }
    }
}
