/*
 * Drives a text field's clear-text end icon, which should show only while the attached EditText or
 * the icon itself has focus and the text is not empty. initAnimators must run before
 * animateEndIcon, because it creates the show set (scale 0.8 to 1 played together with alpha 0 to
 * 1) and the hide animator (alpha 1 to 0). One focus listener is handed out for both the edit text
 * and the icon, and one click listener serves the icon. Whether endLayout.p is null decides the
 * trigger: setUp animates from the computed show state, and onSuffixVisibilityChanged animates
 * from the suffix state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegateBase {
    public final ActivityClickListener clickListener;
    public final EndIconFocusListener focusChangeListener;
    public EditText editText;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public ValueAnimator hideAnimator;
    /**
     * Taken from the theme's motionDurationShort3, or 100 when the theme lacks it; both alpha
     * animators use it.
     */
    public final int showDuration;
    public AnimatorSet showAnimatorSet;
    /**
     * Resolved from the same attribute with a fallback of 150; initAnimators uses it only for the
     * 0.8-to-1 scale animator inside the show set.
     */
    public final int hideDuration;

    public ClearTextEndIconDelegate(final com.google.android.material.textfield.a layout) {
        super(layout);
        this.clickListener = new ActivityClickListener(this, 1);
        this.focusChangeListener = new EndIconFocusListener(this, 0);

        this.showDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 100);
        this.hideDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    public final void animateEndIcon(final boolean b) {
        final boolean d = this.endLayout.d();
        // Already in the requested state: jump to the end instead of animating.
        final boolean b3 = d == b;
        // A show request is ignored while the show set is already running, whereas a hide request
        // always cancels the show set and starts the hide animator. When b equals endLayout.d(),
        // the animation is started and then ended at once, so it snaps to its final values. For
        // example, b true with d() true runs start then end, and the set's listener still receives
        // the end callback.
        if (b && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (b3) {
                this.showAnimatorSet.end();
            }
        } else if (!b) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (b3) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        final EditText editText = this.editText;
        // Stays false until onEditTextAttached stores a field. It then needs focus on the field or
        // the icon, plus at least one character.
        return editText != null && (editText.hasFocus() || this.iconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override
    public final void setUp() {
        // When endLayout.p is set, onSuffixVisibilityChanged drives the animation instead.
        if (this.endLayout.p != null) {
            return;
        }
        this.animateEndIcon(this.shouldShowEndIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the initial visibility directly, without animating, from the newly attached field's
        // focus and text.
        this.textInputLayout.setEndIconVisible(this.shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(final boolean b) {
        // This reacts only when endLayout.p is set, which is the opposite condition to setUp. For
        // any given value of p, only one of the two paths animates.
        if (this.endLayout.p == null) {
            return;
        }
        this.animateEndIcon(b);
    }

    @Override
    public final void initAnimators() {
        // The scale part of the show set uses the emphasized curve and hideDuration.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.8f, 1.0f });

        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration((long)this.hideDuration);
        ofFloat.addUpdateListener(new ScaleUpdateListener(this));

        final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration((long)this.showDuration);
        ofFloat2.addUpdateListener(new AlphaUpdateListener(this));

        this.showAnimatorSet = new AnimatorSet();
        // Scale and fade-in run together, and ShowAnimatorListener receives the whole set's
        // lifecycle callbacks.
        this.showAnimatorSet.playTogether(new Animator[] { ofFloat, ofFloat2 });
        this.showAnimatorSet.addListener(new ShowAnimatorListener(this));

        // Hiding is only a fade from 1 to 0; the icon is not scaled down.
        final ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration((long)this.showDuration);
        ofFloat3.addUpdateListener(new AlphaUpdateListener(this));

        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new HideAnimatorListener(this));
    }

    @Override
    public final void postIconUpdate() {
        final View editText = this.editText;
        if (editText != null) {
            // Posting defers the update to the field's message queue until the current work
            // finishes. Nothing is posted while no field is attached.
            editText.post(new ActionRunnable2(this, 5));
        }
    }
}
