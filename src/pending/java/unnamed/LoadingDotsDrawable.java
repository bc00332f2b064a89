/*
 * Animates three dots. Each dot's property rises from 0 to 1 and falls back within a 1400 ms
 * cycle, and the second and third dots start 160 ms and 320 ms after the first. The dots sit side
 * by side across the vertical center of the inset bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class LoadingDotsDrawable extends ChildDrawableContainer {
    @Override // unnamed.ChildDrawableContainer
    public final ChildDrawable[] createChildren() {
        return new ChildDrawable[]{new DotAnimator(), new DotAnimator(), new DotAnimator()};
    }

    @Override // unnamed.ChildDrawableContainer
    public final void setDelays(ChildDrawable... animators) {
        // Dot 0 keeps the default delay, so the three dots pulse in a staggered wave from left to
        // right.
        animators[1].delay = 160;
        animators[2].delay = 320;
    }

    @Override // unnamed.ChildDrawableContainer, android.graphics.drawable.Drawable
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect childBounds = ChildDrawable.insetBounds(bounds);
        // Example: an inset width of 240 gives dotSize 30. Each dot gets a 60-by-60 box centred
        // vertically, with left edges at 0, 80 and 160 from childBounds.left.
        int dotSize = childBounds.width() / 8;
        int top = childBounds.centerY() - dotSize;
        int bottom = childBounds.centerY() + dotSize;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setBounds((childBounds.width() * i) / 3 + childBounds.left, top, (childBounds.width() * i) / 3 + childBounds.left + (dotSize * 2), bottom);
        }
    }

    public final class DotAnimator extends PostProcessorMapper {
        public DotAnimator() {
            // Starting at 0 keeps each dot at rest before its animator runs.
            setInitialValue(Float.valueOf(0.0f));
        }

        @Override // unnamed.PostProcessorMapper
        public final ValueAnimator createAnimator() {
            float[] frames = {0.0f, 0.4f, 0.8f, 1.0f};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            // The value rises to 1 by 40 percent of the cycle, falls to 0 by 80 percent, and holds
            // at 0 for the last 280 ms.
            builder.addKeyframes(frames, ChildDrawable.PROPERTY, new Float[]{0.0f, 1.0f, 0.0f, 0.0f});
            builder.duration = 1400L;
            builder.setFractions(frames);
            return builder.build();
        }
    }
}
