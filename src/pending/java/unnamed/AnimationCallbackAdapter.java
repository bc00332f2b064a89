/*
 * Forwards an Animator's start, end and cancel events to an AnimationCallback. Only the cancel
 * event passes the stored view along, and the Animator argument is never forwarded.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallback callback;
    public final View view;

    public AnimationCallbackAdapter(AnimationCallback callback, View view) {
        super();
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        callback.onAnimationCancel(view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        callback.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        callback.onAnimationStart();
    }
}
