/*
 * Animator update listener that sets the held view's alpha to zero on every frame, whatever the
 * animator's current value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public FadeUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setAlpha(0.0F);
    }
}
