/*
 * Loading indicator made of nine child dots on a 3x3 grid. Each dot runs the same 1300 ms scale
 * animation with its own start delay, so a wave crosses the grid.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class DotsLoadingDrawable extends ChildDrawableContainer {

    public final class DotAnimator extends DotAnimatorBase {
        @Override
        public final ValueAnimator createAnimator() {
            // Scale keyframes: full at 0, shrunk to 0 at 0.35 (455 ms), full again at 0.7 (910
            // ms), then held until 1300 ms.
            float[] floatArray = {0.0f, 0.35f, 0.7f, 1.0f};

            AnimatorBuilder builder = new AnimatorBuilder(this);

            builder.addKeyframes(floatArray, ChildDrawable.SCALE, new Float[]{1.0f, 0.0f, 1.0f, 1.0f});
            builder.duration = 1300L;
            builder.applyFractions(floatArray);

            return builder.build();
        }
    }

    @Override
    public final ChildDrawable[] createChildren() {
        // Read as rows of three, each delay is 100 ms times (column - row + 2). The bottom-left
        // dot starts at 0 and the top-right at 400, so the wave runs diagonally.
        int[] delays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
        DotAnimator[] animators = new DotAnimator[9];

        for (int i = 0; i < 9; i++) {
            DotAnimator animator = new DotAnimator();
            animator.startDelay = delays[i];
            animators[i] = animator;
        }

        return animators;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect contentBounds = ChildDrawable.contentBounds(bounds);

        // Each dot gets 33% of the content size, truncated. At 100 px wide, dots are 33 px and
        // cover 99 px; dot 5 is in column 2, row 1, so it sits 66 px right and 33 px down.
        int dotWidth = (int) (contentBounds.width() * 0.33f);
        int dotHeight = (int) (contentBounds.height() * 0.33f);

        // Lay the dots out on a 3x3 grid.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int column = i % 3;
            int row = i / 3;

            int left = contentBounds.left + (column * dotWidth);
            int top = contentBounds.top + (row * dotHeight);

            ChildDrawable dot = getChildAt(i);
            dot.setDrawBounds(left, top, left + dotWidth, top + dotHeight);
        }
    }
}
