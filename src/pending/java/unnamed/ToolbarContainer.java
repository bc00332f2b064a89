/*
 * Base ViewGroup for a bar-style container that fades itself in and out, lays children out in a
 * row, and swallows touch and hover streams it does not handle. animateToVisibility starts an
 * alpha animation with a shared listener. That listener makes the view visible at the start and
 * applies the target visibility at the end unless cancelled. Configuration changes reread the
 * content height and recompute a value on the menu presenter from the screen size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.onesignal.R;

public abstract class ToolbarContainer extends ViewGroup {
    /**
     * Non-null while an alpha animation is in progress; the listener clears it when the animation
     * ends normally.
     */
    public PropertyAnimator animation;
    public final VisibilityAnimationListener animationListener;
    public int contentHeight;
    public ActionMenuView menuView;
    public boolean hoverConsumed;
    /**
     * A theme wrapper when actionBarPopupTheme resolves to a non-zero resource, otherwise the
     * given context.
     */
    public final Context popupContext;
    public androidx.appcompat.widget.ActionMenuPresenter presenter;
    public boolean touchConsumed;

    public ToolbarContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ToolbarContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.animationListener = new VisibilityAnimationListener();
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    /**
     * Both helpers reach setVisibilityDirect, so the listener can change visibility without
     * cancelling its own animation.
     */
    public static void makeVisible(ToolbarContainer toolbarContainer) {
        toolbarContainer.setVisibilityDirect(0);
    }

    public static void setVisibilityInternal(ToolbarContainer toolbarContainer, int i) {
        toolbarContainer.setVisibilityDirect(i);
    }

    public static int measureAndGetRemainingWidth(int i, int i2, View view) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the child may be up to i pixels wide. The
        // remaining width is returned and never drops below 0: with 300 available and a child of
        // 120, 180 remain.
        view.measure(View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE), i2);
        return Math.max(0, i - view.getMeasuredWidth());
    }

    public static int layoutChildInLine(int i, int i2, int i3, View view, boolean z) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Centers the child vertically in a band of height i3 starting at i2: a band of 56 and a
        // child of 24 put the top 16 below i2. When z is true, i is the child's right edge, and
        // the negative width returned lets the caller step leftwards.
        int i4 = ((i3 - measuredHeight) / 2) + i2;
        if (z) {
            view.layout(i - measuredWidth, i4, i, measuredHeight + i4);
        } else {
            view.layout(i, i4, i + measuredWidth, measuredHeight + i4);
        }
        return z ? -measuredWidth : measuredWidth;
    }

    public final PropertyAnimator animateToVisibility(int i, long j) {
        PropertyAnimator running = this.animation;
        if (running != null) {
            running.cancel();
        }
        VisibilityAnimationListener visibilityAnimationListener = this.animationListener;
        if (i == 0) {
            // A hidden view starts the fade-in from alpha 0; a view that is already visible fades
            // from its current alpha.
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            PropertyAnimator fadeIn = AnimatorFactory.animate(this);
            fadeIn.alpha(1.0f);
            fadeIn.setDuration(j);
            this.animation = fadeIn;
            visibilityAnimationListener.visibilityTarget = i;
            fadeIn.setListener(visibilityAnimationListener);
            return fadeIn;
        }
        PropertyAnimator fadeOut = AnimatorFactory.animate(this);
        fadeOut.alpha(0.0f);
        fadeOut.setDuration(j);
        this.animation = fadeOut;
        visibilityAnimationListener.visibilityTarget = i;
        fadeOut.setListener(visibilityAnimationListener);
        return fadeOut;
    }

    public int getAnimatedVisibility() {
        // While an animation runs, this reports its target rather than the current visibility.
        return this.animation != null ? this.animationListener.visibilityTarget : getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TypedArray attributes = getContext().obtainStyledAttributes(null, StyleableAttrs.ACTION_BAR, R.attr.actionBarStyle, 0);
        // The content height is reread from the action bar style so it follows the new
        // configuration; setContentHeight also requests a new layout.
        setContentHeight(attributes.getLayoutDimension(13, 0));
        attributes.recycle();
        androidx.appcompat.widget.ActionMenuPresenter menuPresenter = this.presenter;
        if (menuPresenter != null) {
            Configuration presenterConfiguration = menuPresenter.b_3.getResources().getConfiguration();
            int widthDp = presenterConfiguration.screenWidthDp;
            int heightDp = presenterConfiguration.screenHeightDp;
            // The stored value is 5 unless all the size limits hold. If they hold, it is 4 unless
            // the narrower limits also hold, and then 3 for widths of at least 360dp and 2 below
            // that. Example: 400 by 800dp with a smallest width of 400 gives 3; a smallest width
            // of 768 gives 5.
            menuPresenter.q = (presenterConfiguration.smallestScreenWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) ? ((widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) ? (widthDp >= 360 ? 3 : 2) : 4) : 5;
            androidx.appcompat.view.menu.MenuBuilder menu = menuPresenter.c;
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // 9 is ACTION_HOVER_ENTER, and each enter starts a new stream. If the parent does not
        // handle the enter, the rest of the stream is skipped until ACTION_HOVER_EXIT (10) or
        // ACTION_CANCEL (3). The method always returns true, so hover events stop here.
        if (actionMasked == 9) {
            this.hoverConsumed = false;
        }
        if (!this.hoverConsumed) {
            boolean handled = super.onHoverEvent(motionEvent);
            if (actionMasked == 9 && !handled) {
                this.hoverConsumed = true;
            }
        }
        if (actionMasked == 10 || actionMasked == 3) {
            this.hoverConsumed = false;
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Same pattern for touches: ACTION_DOWN (0) resets the flag, and an unhandled down skips
        // the gesture until ACTION_UP (1) or ACTION_CANCEL (3).
        if (actionMasked == 0) {
            this.touchConsumed = false;
        }
        if (!this.touchConsumed) {
            boolean handled = super.onTouchEvent(motionEvent);
            if (actionMasked == 0 && !handled) {
                this.touchConsumed = true;
            }
        }
        if (actionMasked == 1 || actionMasked == 3) {
            this.touchConsumed = false;
        }
        return true;
    }

    public void setContentHeight(int i) {
        this.contentHeight = i;
        requestLayout();
    }

    @Override
    public void setVisibility(int i) {
        // Only a real change cancels the running animation; setting the same value leaves it
        // running.
        if (i != getVisibility()) {
            PropertyAnimator running = this.animation;
            if (running != null) {
                running.cancel();
            }
            super.setVisibility(i);
        }
    }

    public final class VisibilityAnimationListener implements PropertyAnimatorListener {
        /**
         * Set by a cancel so that the following end callback neither clears the animation field
         * nor applies this target.
         */
        public boolean cancelled = false;
        public int visibilityTarget;

        @Override
        public final void onAnimationStart() {
            // Makes the view visible as the animation starts, so a fade-in from a hidden state can
            // be seen.
            ToolbarContainer.makeVisible(ToolbarContainer.this);
            this.cancelled = false;
        }

        @Override
        public final void onAnimationCancel(View view) {
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd() {
            if (this.cancelled) {
                return;
            }
            ToolbarContainer toolbarContainer = ToolbarContainer.this;
            toolbarContainer.animation = null;
            ToolbarContainer.setVisibilityInternal(toolbarContainer, this.visibilityTarget);
        }
    }

    // Bypasses the overridden setVisibility, which would cancel the running animation.
    private void setVisibilityDirect(int visibility) {
        super.setVisibility(visibility);
    }
}
