/*
 * Binds a password-reset screen's views to a ResetPasswordViewModel in both directions:
 * executeBindings pushes the model's three LiveData values, email, link data and requirement flag
 * into the views, while three listener objects write edited text and the checkbox state back into
 * those LiveData. A long bitmask records what changed: bit 1, 2 or 4 when the password,
 * confirm-password or checkbox LiveData fires, 16 when a view model is set and 32 on
 * invalidateAll. Each update block in executeBindings runs only when its mask overlaps the
 * snapshot, so one LiveData change refreshes just its own view.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.models.branch.BranchLinkData;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;

public final class ProfileBinding extends SPasswordActivityResetPasswordBinding {
    /**
     * Copies passwordEdit's text into vm.password whenever onChange fires; with no view model or a
     * null LiveData the edit is dropped. Setting the value makes the registered observer mark bit
     * 1, so the next pass writes the same text back into passwordEdit.
     */
    public final ClickListenerBase usernameCallback = new ClickListenerBase() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(passwordEdit);
            ResetPasswordViewModel vm = viewModel;
            if (vm == null) return;
            MutableLiveData<String> liveData = vm.password;
            if (liveData != null) liveData.setValue(textValue);
        }
    };
    /**
     * Same pattern as the callback above, but from confirmPasswordEdit into vm.confirmPassword,
     * which drives bit 2.
     */
    public final ClickListenerBase passwordCallback = new ClickListenerBase() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(confirmPasswordEdit);
            ResetPasswordViewModel vm = viewModel;
            if (vm == null) return;
            MutableLiveData<String> liveData = vm.confirmPassword;
            if (liveData != null) liveData.setValue(textValue);
        }
    };
    /**
     * Writes the checkbox state into vm.checkboxChecked as a boxed Boolean, which drives bit 4.
     */
    public final ClickListenerBase checkboxCallback = new ClickListenerBase() {
        @Override
        public final void onChange() {
            boolean checked = checkboxEdit.isChecked();
            ResetPasswordViewModel vm = viewModel;
            if (vm == null) return;
            MutableLiveData<Boolean> liveData = vm.checkboxChecked;
            if (liveData != null) liveData.setValue(Boolean.valueOf(checked));
        }
    };
    /**
     * Maps view ids with no binding expressions to their slot in the array filled by mapBindings;
     * slots 0 to 7 hold the root and the tagged views, so the ids here start at 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // Fields
    public final TextView submitView;
    public final TextView instructionsView;
    public final TextView emailView;
    public final NoCopyTextInputEditText passwordEdit;
    public final NoCopyTextInputEditText confirmPasswordEdit;
    /**
     * Pending-change bitmask read and cleared by executeBindings; after construction it is only
     * written under synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.layout_panel, 8);
        viewIdToIndex.put(R.id.image_veryablelogo, 9);
        viewIdToIndex.put(R.id.card_login, 10);
        viewIdToIndex.put(R.id.pt_length, 11);
        viewIdToIndex.put(R.id.pt_uppercase, 12);
        viewIdToIndex.put(R.id.pt_lowercase, 13);
        viewIdToIndex.put(R.id.pt_number, 14);
        viewIdToIndex.put(R.id.pt_special_character, 15);
        viewIdToIndex.put(R.id.edittext_password, 16);
        viewIdToIndex.put(R.id.edittext_confirm_password, 17);
        viewIdToIndex.put(R.id.view_terms_button, 18);
        viewIdToIndex.put(R.id.action_button, 19);
        viewIdToIndex.put(R.id.error_text, 20);
        viewIdToIndex.put(R.id.loading_view, 21);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the slot array and must cover the highest index in viewIdToIndex,
        // which is 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdToIndex));
    }

    /**
     * The 3 passed up matches the three LiveData fields observed with ids 0, 1 and 2.
     */
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (VryActionButton) bindings[19], (TextInputLayout) bindings[17],
                (ScrollView) bindings[0], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[12], (CheckBox) bindings[7], (TextView) bindings[6],
                (VryActionButton) bindings[18], (TextView) bindings[20], (ContentLoadingProgressBar) bindings[21]);
        this.dirtyFlags = -1L;

        this.submitView = (TextView) bindings[1];
        this.instructionsView = (TextView) bindings[2];
        this.emailView = (TextView) bindings[3];
        this.passwordEdit = (NoCopyTextInputEditText) bindings[4];
        this.confirmPasswordEdit = (NoCopyTextInputEditText) bindings[5];

        // Clears the tags that marked these eight views for mapBindings.
        this.submitView.setTag(null);
        this.instructionsView.setTag(null);
        this.emailView.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.scrollView.setTag(null);
        this.checkboxEdit.setTag(null);
        this.checkboxLabel.setTag(null);

        setRootTag(root);
        // Replaces the -1 set above with 32, which is inside every mask, so the first pass fills
        // all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Snapshots and clears the field under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResetPasswordViewModel vm = this.viewModel;
        boolean requirementVisible = false;
        boolean checkboxChecked = false;
        String verificationText = null;
        String description = null;
        String passwordText = null;
        String passwordFeedback = null;
        String emailText = null;
        int passwordFlag = 0;

        MutableLiveData<String> passwordLiveData;
        MutableLiveData<String> confirmPasswordLiveData;
        MutableLiveData<Boolean> checkboxLiveData;

        // 63 covers all six change bits (1, 2, 4, 8, 16, 32); each inner mask adds 16 and 32 to
        // its own bit, so a new view model or invalidateAll recomputes everything.
        if (((dirty & 63L) != 0L)) {
            // Example: only the password LiveData fired, so dirty is 1; 1 & 49 is nonzero and this
            // block runs, while 1 & 50, 1 & 52, 1 & 48 and 1 & 56 are all zero and those blocks
            // are skipped.
            if (((dirty & 49L) != 0L)) {
                passwordLiveData = null;
                if (vm != null) {
                    passwordLiveData = vm.password;
                }
                // Re-registers on field id 0 each time, so a replaced view model's LiveData stops
                // driving this binding and the new one starts; a null LiveData leaves passwordText
                // null.
                updateLiveDataRegistration(0, passwordLiveData);
                if (passwordLiveData != null) {
                    passwordText = passwordLiveData.getValue();
                }
            }
            if (((dirty & 50L) != 0L)) {
                confirmPasswordLiveData = null;
                if (vm != null) {
                    confirmPasswordLiveData = vm.confirmPassword;
                }
                updateLiveDataRegistration(1, confirmPasswordLiveData);
                if (confirmPasswordLiveData != null) {
                    passwordFeedback = confirmPasswordLiveData.getValue();
                }
            }
            if (((dirty & 52L) != 0L)) {
                checkboxLiveData = null;
                if (vm != null) {
                    checkboxLiveData = vm.checkboxChecked;
                }
                updateLiveDataRegistration(2, checkboxLiveData);
                // safeUnbox turns a missing view model, LiveData or value into false, so the
                // checkbox shows unchecked.
                Boolean checkValue = checkboxLiveData != null ? checkboxLiveData.getValue() : null;
                checkboxChecked = ViewDataBinding.safeUnbox(checkValue);
            }
            if (((dirty & 48L) != 0L)) {
                String userEmail = null;
                BranchLinkData linkData = null;
                if (vm != null) {
                    userEmail = vm.getEmail();
                    linkData = vm.getBranchLinkData();
                }
                emailText = TextFormatter.concat("Email : ", userEmail);
                // With no view model or no link data the flag is false, which selects the
                // reset-password texts.
                boolean flag = ViewDataBinding.safeUnbox(linkData != null ? linkData.isWebFormSignup() : null);
                if (((dirty & 48L) != 0L)) {
                    dirty |= flag ? 10368L : 5184L;
                }
                // The checkbox shows only for web-form signup.
                passwordFlag = flag ? View.VISIBLE : View.GONE;
                Resources resources = this.instructionsView.getResources();
                // True picks the signup-completion instructions and complete-signup button text;
                // false picks the reset instructions and reset-password button text.
                int descriptionRes = flag ? R.string.signup_body_completion_instructions : R.string.signup_body_reset_instructions;
                description = resources.getString(descriptionRes);
                String buttonText = flag
                        ? this.submitView.getResources().getString(R.string.signup_button_complete_signup)
                        : this.submitView.getResources().getString(R.string.button_reset_password);
                verificationText = buttonText;
            }
            if (((dirty & 56L) != 0L)) {
                // The terms line shows when the link asks to accept the terms (a web-form sign-up).
                requirementVisible = vm != null && vm.getRequirement();
            }
        }

        if (((dirty & 48L) != 0L)) {
            TextViewBindings.setText(this.submitView, verificationText);
            TextViewBindings.setText(this.instructionsView, description);
            TextViewBindings.setText(this.emailView, emailText);
            this.checkboxEdit.setVisibility(passwordFlag);
        }

        if (((dirty & 49L) != 0L)) {
            TextViewBindings.setText(this.passwordEdit, passwordText);
        }
        // Listeners are attached only on bit 32, that is after invalidateAll, not on each value
        // change or view-model swap; the callbacks read viewModel when they fire, so a new model
        // needs no re-attach.
        if (((dirty & 32L) != 0L)) {
            TextViewBindings.setTextWatcher(this.passwordEdit, this.usernameCallback);
            TextViewBindings.setTextWatcher(this.confirmPasswordEdit, this.passwordCallback);
            CompoundButtonBindings.setCheckedListener(this.checkboxEdit, this.checkboxCallback);
        }
        if (((dirty & 50L) != 0L)) {
            TextViewBindings.setText(this.confirmPasswordEdit, passwordFeedback);
        }
        if (((dirty & 52L) != 0L)) {
            CompoundButtonBindings.setChecked(this.checkboxEdit, checkboxChecked);
        }
        if (((dirty & 56L) != 0L)) {
            this.checkboxLabel.setVisibility(requirementVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // True while any change bit waits for executeBindings, including bits ORed in after
            // the last snapshot.
            pending = this.dirtyFlags != 0L;
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; finer bits are redundant because 32 alone makes every
            // block run.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int index) {
        // Field ids match the registration ids 0, 1 and 2 used in executeBindings; returning true
        // asks the base class for a rebind.
        switch (fieldId) {
            case 0:
                return onChangeVm0((MutableLiveData) object, index);
            case 1:
                return onChangeVm1((MutableLiveData) object, index);
            case 2:
                return onChangeVm2((MutableLiveData) object, index);
            default:
                return false;
        }
    }

    /**
     * Only index 0 sets bit 1 and reports a change; any other index returns false and leaves the
     * flags alone.
     */
    private boolean onChangeVm0(MutableLiveData data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for confirmPassword, setting bit 2.
     */
    private boolean onChangeVm1(MutableLiveData data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for checkboxChecked, setting bit 4.
     */
    private boolean onChangeVm2(MutableLiveData data, int bit) {
        if (bit == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        // ORs in bit 16 rather than resetting the flags, so pending LiveData bits are kept; every
        // mask includes 16, so the next pass rereads all model data and re-registers the
        // observers.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }
}
