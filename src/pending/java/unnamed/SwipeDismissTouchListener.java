/*
 * Touch listener that lets a view be dragged vertically, then slid off or snapped back. A down
 * event inside the view's hit rectangle starts tracking and records the start Y. Move events
 * translate the view by the distance from that start and report the offset and threshold to
 * onSwipeProgress. Up or cancel ends tracking and picks a target translation for
 * animateTranslation, whose callback calls onDismiss for a nonzero target. The tracking flag and
 * start Y carry state between events.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeDismissTouchListener implements View.OnTouchListener {

    public final Function0<Boolean> canDismiss;

    public final Function0<Unit> onDismiss;

    public final Function2<Float, Integer, Unit> onSwipeProgress;

    public final View swipeView;

    public boolean tracking;
    /**
     * A quarter of the swipe view's height as read in the constructor; for example, a 400px view
     * gives a threshold of 100.
     */
    public final int dismissThreshold;
    public float startY = 0.0f;

    public SwipeDismissTouchListener(ViewGroup swipeView, DismissCallback onDismiss, SwipeProgressCallback onSwipeProgress, DismissCondition canDismiss) {
        Checks.checkNotNullParameter(swipeView, "swipeView");
        this.swipeView = swipeView;
        this.onDismiss = onDismiss;
        this.onSwipeProgress = onSwipeProgress;
        this.canDismiss = canDismiss;
        this.dismissThreshold = swipeView.getHeight() / 4;
    }

    public final void animateTranslation(float targetTranslationY) {
        // Each animation runs for 200 ms with an accelerating curve and installs an update
        // listener that relays to this object.
        ViewPropertyAnimator updateListener = this.swipeView.animate().translationY(targetTranslationY).setDuration(200L).setInterpolator(new AccelerateInterpolator()).setUpdateListener(new AnimatorUpdateRelay(this, 1));
        Checks.checkNotNullExpressionValue(updateListener, "setUpdateListener(...)");
        // The callback compares against this same target, so only a nonzero target leads to
        // onDismiss.
        SwipeAnimationEndListener endListener = new SwipeAnimationEndListener(targetTranslationY, this);
        ViewPropertyAnimator listener = updateListener.setListener(new AnimatorListenerBridge(endListener, null));
        Checks.checkNotNullExpressionValue(listener, "setListener(...)");
        listener.start();
    }

    @Override // android.view.View.OnTouchListener
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View v, MotionEvent event) {
        Checks.checkNotNullParameter(v, "v");
        Checks.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case 0:
                Rect rect = new Rect();
                View view = this.swipeView;
                if (view != null) {
                    view.getHitRect(rect);
                }
                if (rect.contains((int) event.getX(), (int) event.getY())) {
                    this.tracking = true;
                }
                // startY is recorded even when the touch falls outside the view, but move events
                // are ignored until tracking is set.
                this.startY = event.getY();
                // Returning true for the down event keeps the following move and up events of the
                // gesture coming to this listener.
                return true;
            case 1:
            case 3:
                if (this.tracking) {
                    this.tracking = false;
                    int height = v.getHeight();
                    float translationY = this.swipeView.getTranslationY();
                    // The slide distance uses the touched view v's height. With threshold 100 and
                    // height 400, a translation of -150 targets -400, 150 targets 400, and 60
                    // targets 0.
                    int i = this.dismissThreshold;
                    // Past the threshold the view slides fully off screen, otherwise it snaps back
                    float targetTranslation = translationY < ((float) (-i)) ? -height : this.swipeView.getTranslationY() > ((float) i) ? height : 0.0f;
                    // A zero target always animates back without consulting canDismiss.
                    if (targetTranslation == 0.0f || this.canDismiss.invoke().booleanValue()) {
                        animateTranslation(targetTranslation);
                    } else {
                        this.onDismiss.invoke();
                    }
                }
                return true;
            case 2:
                if (this.tracking) {
                    // Translation is absolute from the down position, not incremental; for
                    // example, start 300 and current 250 set translationY to -50.
                    float y = event.getY() - this.startY;
                    this.swipeView.setTranslationY(y);
                    this.onSwipeProgress.invoke(Float.valueOf(y), Integer.valueOf(this.dismissThreshold));
                }
                return true;
            default:
                // Any other action code returns false and is left to the view.
                return false;
        }
    }
}
