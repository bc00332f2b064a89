/*
 * Drives the exposed-dropdown end icon of a Material text field. It requires an
 * AutoCompleteTextView, opens or closes its popup in toggleDropdown, animates the icon, and makes
 * a non-editable field report itself to accessibility as a Spinner. onPostLayout must run before
 * the other hooks, since it creates the animators and fetches the AccessibilityManager that
 * onEditTextChanged, onEditTextAttached, onAccessibilityEvent and animateDropdown dereference.
 * dropdownOpen holds the intended popup state, and skipNextToggle with lastEventTime lets an
 * accessibility event suppress the toggle that follows it within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

import java.util.WeakHashMap;

public final class DropdownMenuEndIconDelegate extends EndIconBehavior {
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator interpolator;
    /**
     * Long.MAX_VALUE makes the first elapsed-time check in toggleDropdown negative, so it counts
     * as stale and no toggle is skipped.
     */
    public long lastEventTime = Long.MAX_VALUE;
    public boolean editable = false;
    public boolean dropdownOpen = false;
    /**
     * Set after an accessibility event toggles the popup, so that the next toggle is skipped if it
     * follows within 300 ms.
     */
    public boolean skipNextToggle = false;

    public final ClickActionListener clickListener = new ClickActionListener(this, 0);

    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);

    public final CallbackAdapter3 accessibilityDelegate = new CallbackAdapter3(this, 0);

    public DropdownMenuEndIconDelegate(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
        // Both durations read motionDurationShort3 and differ only in their fallbacks: 67 ms for
        // showing and 50 ms for hiding when the theme does not resolve the attribute.
        this.showDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), com.google.android.material.R.attr.motionDurationShort3, 67);
        this.hideDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), com.google.android.material.R.attr.motionDurationShort3, 50);
        this.interpolator = MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), com.google.android.material.R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Override // unnamed.EndIconBehavior
    public final void onEditTextChanged() {
        // When touch exploration is on and the field is editable but not focused, the popup is
        // dismissed before the deferred action is posted.
        if (this.accessibilityManager.isTouchExplorationEnabled() && AttachmentSizer.isEditable(this.autoCompleteTextView) && !this.editText.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DeferredAction(this, 6));
    }

    @Override // unnamed.EndIconBehavior
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override // unnamed.EndIconBehavior
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.EndIconBehavior
    public final TouchExplorationListener getTouchExplorationListener() {
        return this.accessibilityDelegate;
    }

    @Override // unnamed.EndIconBehavior
    public final boolean isEndIconModeSupported(int endIconMode) {
        // Every end icon mode except 0 is accepted.
        return endIconMode != 0;
    }

    @Override // unnamed.EndIconBehavior
    public final boolean isEditable() {
        return this.editable;
    }

    @Override // unnamed.EndIconBehavior
    public final boolean isDropdownOpen() {
        return this.dropdownOpen;
    }

    @Override // unnamed.EndIconBehavior
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText type fails here, before any listener is attached.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        this.textInputLayout.setErrorIconDrawable(null);
        // With 2, which Android's View constants define as not important for accessibility, a
        // non-editable field is hidden from touch exploration.
        if (!AttachmentSizer.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap<View, ViewPropertyAnimation> animatorMap = ViewCompatHelper.animatorMap;
            ViewCompatHelper.Impl.setImportantForAccessibility(this.editText, 2);
        }
        this.textInputLayout.setEndIconVisible(true);
    }

    @Override // unnamed.EndIconBehavior
    public final void onInitializeAccessibilityNodeInfo(NodeInfoCompat info) {
        // A non-editable field is announced with the Spinner class name.
        if (!AttachmentSizer.isEditable(this.autoCompleteTextView)) {
            info.setClassName(Spinner.class.getName());
        }
        // From API 26 the node's own isShowingHintText is read; older versions check flag 4
        // instead. Either way, the hint text is cleared when it is showing.
        if (Build.VERSION.SDK_INT >= 26 ? info.node.isShowingHintText() : info.hasFlag(4)) {
            info.setHintText((CharSequence) null);
        }
    }

    @Override // unnamed.EndIconBehavior
    @SuppressLint({"WrongConstant"})
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled() && !AttachmentSizer.isEditable(this.autoCompleteTextView)) {
            // Event type 32768 is a view gaining accessibility focus and 1 is a click. The focus
            // case toggles only when dropdownOpen says open but no popup is showing, which brings
            // the two back in step.
            boolean z2 = event.getEventType() == 32768 && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing();
            if (event.getEventType() == 1 || z2) {
                toggleDropdown();
                // The flag and timestamp let toggleDropdown ignore the click or touch that usually
                // follows the event.
                this.skipNextToggle = true;
                this.lastEventTime = System.currentTimeMillis();
                return;
            }
        }
    }

    @Override // unnamed.EndIconBehavior
    public final void onPostLayout() {
        // Show runs from 0 to 1 and hide from 1 to 0, and both use the same interpolator and
        // update listener. Only the hide animator gets HideAnimatorListener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.interpolator);
        valueAnimatorOfFloat.setDuration(this.showDuration);
        valueAnimatorOfFloat.addUpdateListener(new IconAnimationUpdater(this, 1));
        this.showAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(this.interpolator);
        valueAnimatorOfFloat2.setDuration(this.hideDuration);
        valueAnimatorOfFloat2.addUpdateListener(new IconAnimationUpdater(this, 1));
        this.hideAnimator = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new HideAnimatorListener(this));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override // unnamed.EndIconBehavior
    @SuppressLint({"ClickableViewAccessibility"})
    public final void tearDown() {
        // The field is null when no edit text was ever attached, so there is nothing to detach.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    /**
     * Nothing happens when the requested state already matches. Otherwise the new state is stored,
     * the show animator is cancelled and the hide animator is started.
     */
    public final void animateDropdown(boolean open) {
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            this.showAnimator.cancel();
            this.hideAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // For example, an event at time t sets skipNextToggle. A touch at t+120 gives elapsed 120,
        // which is not stale, so that toggle is skipped and the flag cleared. A touch at t+500 is
        // stale and toggles normally.
        long elapsed = System.currentTimeMillis() - this.lastEventTime;
        // A toggle is only skipped when the last accessibility event was within 300 ms
        boolean isStale = elapsed < 0 || elapsed > 300;
        if (isStale) {
            this.skipNextToggle = false;
        }
        if (!this.skipNextToggle) {
            animateDropdown(!this.dropdownOpen);
            // After animateDropdown, dropdownOpen holds the new state, so true means the popup
            // should now open.
            if (this.dropdownOpen) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
            } else {
                this.autoCompleteTextView.dismissDropDown();
            }
        } else {
            this.skipNextToggle = false;
        }
    }
}
