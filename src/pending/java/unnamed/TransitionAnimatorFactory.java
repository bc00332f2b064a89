/*
 * Builds a translation animator that moves a view between two offsets during a transition, and a
 * listener that keeps its position consistent. When an animation is cancelled, the listener stores
 * the absolute position in the transition_position tag of the view in the hierarchy, and the next
 * animator built for that view starts from there. A pause parks the view at its terminal
 * translation and a resume restores the paused offset. In d, the listener puts the view back at
 * its terminal translation and unregisters itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.BaseInterpolator;

import com.plaid.link.R;

public final class TransitionAnimatorFactory {
    /**
     * The view is always moved to the start offset, but the method returns null when start and end
     * match, so callers must handle a null animator.
     */
    public static ObjectAnimator createPositionAnimator(View view, TransitionValues startValues, int left, int top, float startX, float startY, float endX, float endY, BaseInterpolator interpolator, Transition transition) {
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        int[] finalPosition = (int[])startValues.view.getTag(R.id.transition_position);
        // Resume from the position saved by a cancelled animation, if any.
        if(finalPosition != null) {
            // Example: a saved position of 150, left 100 and a current translation of 10 give
            // startX = 150 - 100 + 10 = 60.
            startX = finalPosition[0] - left + terminalX;
            startY = finalPosition[1] - top + terminalY;
        }
        // This is the absolute start position: with left 100, startX 60 and terminal 10, it is 100
        // + round(50) = 150, which matches the saved position.
        int startPosX = left + Math.round(startX - terminalX);
        int startPosY = top + Math.round(startY - terminalY);
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if(startX == endX && startY == endY) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{startX, endX}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{startY, endY})});
        TransitionPositionListener listener = new TransitionPositionListener(view, startValues.view, startPosX, startPosY, terminalX, terminalY);
        transition.addListener(listener);
        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static final class TransitionPositionListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
        public float pausedX;
        public float pausedY;
        public final View movingView;
        public final View viewInHierarchy;
        public final int startX;
        public final int startY;
        public final float terminalX;
        public final float terminalY;
        public int[] transitionPosition;

        public TransitionPositionListener(View movingView, View viewInHierarchy, int startPosX, int startPosY, float terminalX, float terminalY) {
            this.movingView = movingView;
            this.viewInHierarchy = viewInHierarchy;
            // The factory has just set the translation to the start offset, so with startPosX 150
            // and translation 60 the base is 90, and adding any later translation back to it gives
            // the absolute position.
            startX = startPosX - Math.round(movingView.getTranslationX());
            startY = startPosY - Math.round(movingView.getTranslationY());
            this.terminalX = terminalX;
            this.terminalY = terminalY;
            // Takes over any saved position array and clears the tag, so a saved position is used
            // only once and the array is reused on the next cancel.
            if ((transitionPosition = (int[]) viewInHierarchy.getTag(R.id.transition_position)) != null) {
                viewInHierarchy.setTag(R.id.transition_position, null);
            }
        }

        @Override
        public final void a() {}

        @Override
        public final void b() {}

        @Override
        public final void c() {}

        @Override
        public final void d(Transition transition) {
            movingView.setTranslationX(terminalX);
            movingView.setTranslationY(terminalY);
            transition.removeListener(this);
        }

        @Override
        public final void e(Transition transition) {}

        @Override
        public final void onAnimationCancel(Animator animator) {
            if (transitionPosition == null) {
                transitionPosition = new int[2];
            }
            // Example: a translation of 30 plus the base of 90 saves 120, so the next animator for
            // this view starts where this one stopped.
            transitionPosition[0] = Math.round(movingView.getTranslationX() + startX);
            transitionPosition[1] = Math.round(movingView.getTranslationY() + startY);
            viewInHierarchy.setTag(R.id.transition_position, transitionPosition);
        }

        @Override
        public final void onAnimationPause(Animator animator) {
            // Keeps the current offset for onAnimationResume while the view is shown at its
            // terminal translation.
            pausedX = movingView.getTranslationX();
            pausedY = movingView.getTranslationY();
            movingView.setTranslationX(terminalX);
            movingView.setTranslationY(terminalY);
        }

        @Override
        public final void onAnimationResume(Animator animator) {
            movingView.setTranslationX(pausedX);
            movingView.setTranslationY(pausedY);
        }
    }
}
