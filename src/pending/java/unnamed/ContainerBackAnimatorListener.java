/*
 * Animator update listener that routes each frame to one of two kinds of target, chosen by a type
 * code given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class ContainerBackAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A value of 0 means the target is a ClippableRoundedCornerLayout updated by the Material back
     * helper; any other value means a FloatAnimationTarget.
     */
    public final int type;
    public final Object target;

    public ContainerBackAnimatorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) obj, valueAnimator);
                return;
            // The animated value must be a Float here, or the cast fails.
            default:
                ((FloatAnimationTarget) obj).setAnimatedValue((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
