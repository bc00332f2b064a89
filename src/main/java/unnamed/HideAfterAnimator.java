/*
 * Listener that chains two steps: when the watched animation ends, it removes hiddenView from
 * layout and then starts the stored follow-up animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class HideAfterAnimator extends AnimatorListenerAdapter {
    public final View hiddenView;
    public final Animator nextAnimation;

    public HideAfterAnimator(View view, AnimatorSet next) {
        this.hiddenView = view;
        this.nextAnimation = next;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The view is already gone from layout by the time the next animation starts.
        hiddenView.setVisibility(View.GONE);
        nextAnimation.start();
    }
}
