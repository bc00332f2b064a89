/*
 * Callback given an Animator through the swipe listener's animator listener. If the animation's
 * target translation was nonzero, it runs the owning listener's onDismiss. In every case it then
 * clears the swipe view's animator update listener, so later animations on that view stop relaying
 * to it.
 */
package unnamed;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeAnimationEndListener extends LambdaBase implements Function1 {
    public final float targetTranslation;
    public final SwipeDismissTouchListener listener;

    public SwipeAnimationEndListener(float targetTranslation, SwipeDismissTouchListener listener) {
        super(1);
        this.targetTranslation = targetTranslation;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Animator animator = (Animator) obj;
        if (this.targetTranslation != 0.0f) {
            this.listener.onDismiss.invoke();
        }
        this.listener.swipeView.animate().setUpdateListener(null);
        return Unit.INSTANCE;
    }
}
