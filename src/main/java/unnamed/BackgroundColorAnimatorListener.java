/*
 * Sets a fixed background color on a view when an animator finishes, and ignores the start, repeat
 * and cancel callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class BackgroundColorAnimatorListener implements Animator.AnimatorListener {
    public final View view;
    public final int backgroundColor;

    /**
     * The color comes first and the view second, the reverse of the field order.
     */
    public BackgroundColorAnimatorListener(int i, View view) {
        this.view = view;
        this.backgroundColor = i;
    }

    @Override
    public final void onAnimationCancel(Animator animator2) {
    }

    @Override
    public final void onAnimationEnd(Animator animator2) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still leaves the view with this color.
        this.view.setBackgroundColor(this.backgroundColor);
    }

    @Override
    public final void onAnimationRepeat(Animator animator2) {
    }

    @Override
    public final void onAnimationStart(Animator animator2) {
    }
}
