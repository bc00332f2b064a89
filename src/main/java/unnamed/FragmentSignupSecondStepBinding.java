/*
 * Binds the second signup step layout to a SignupViewModel in both directions. The password,
 * confirm-password and phone fields and the terms checkbox mirror LiveData on the view model, and
 * the validated LiveData shows or hides validationHint. Each observed LiveData owns one bit of
 * dirtyFlags, which onFieldChange sets when its observer fires; setViewModel and invalidateAll set
 * the wider 0x20 and 0x40 bits. requestRebind then leads to executeBindings, which takes and
 * clears the flags, re-reads only the LiveData whose bits are set and pushes their values into the
 * views. The inner listener classes carry edits the other way, from views back into the LiveData.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;

public final class FragmentSignupSecondStepBinding extends SignupSecondStepBinding {

    /**
     * Each listener writes one view's current state back into the view model; all four are created
     * in the constructor before invalidateAll, so they exist when the first binding pass attaches
     * them.
     */
    public final NameWatcher nameWatcher;
    public final LastNameWatcher lastNameWatcher;
    public final EmailWatcher emailWatcher;
    public final TermsCheckListener termsCheckListener;
    /**
     * Views from binding slots 1 to 3, held here rather than passed to the superclass.
     */
    public final NoCopyTextInputEditText passwordField;
    public final NoCopyTextInputEditText confirmPasswordField;
    public final TextInputEditText phoneField;
    /**
     * Pending-work bitmask: 0x1 password, 0x2 validated, 0x4 confirmPassword, 0x8 phoneNumber,
     * 0x10 termsAccepted, 0x20 view model replaced, 0x40 full invalidation. Outside the
     * constructor it is read and written only under synchronized(this).
     */
    public long dirtyFlags;

    // Maps layout view ids to their slots in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 6 to 22 are located by view id; slots 0 to 5 have no entry here and are filled by
        // mapBindings from the root and the other bound views.
        viewIdMap.put(com.quavora.veryable.R.id.card_login, 6);
        viewIdMap.put(com.quavora.veryable.R.id.account_details_invisible_button, 7);
        viewIdMap.put(com.quavora.veryable.R.id.password_reqs_layout, 8);
        viewIdMap.put(com.quavora.veryable.R.id.pt_length, 9);
        viewIdMap.put(com.quavora.veryable.R.id.pt_uppercase, 10);
        viewIdMap.put(com.quavora.veryable.R.id.pt_lowercase, 11);
        viewIdMap.put(com.quavora.veryable.R.id.pt_number, 12);
        viewIdMap.put(com.quavora.veryable.R.id.pt_special_character, 13);
        viewIdMap.put(com.quavora.veryable.R.id.edittext_password, 14);
        viewIdMap.put(com.quavora.veryable.R.id.edittext_confirm_password, 15);
        viewIdMap.put(com.quavora.veryable.R.id.edittext_hear_about_us, 16);
        viewIdMap.put(com.quavora.veryable.R.id.edittext_phone, 17);
        viewIdMap.put(com.quavora.veryable.R.id.view_terms_button, 18);
        viewIdMap.put(com.quavora.veryable.R.id.button_previous, 19);
        viewIdMap.put(com.quavora.veryable.R.id.button_create_account, 20);
        viewIdMap.put(com.quavora.veryable.R.id.layout, 21);
        viewIdMap.put(com.quavora.veryable.R.id.login_button, 22);
    }

    public FragmentSignupSecondStepBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree under root and returns 23 slots, indices 0 to 22, which
        // is the highest index in viewIdMap plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, null, viewIdMap));
    }

    private FragmentSignupSecondStepBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Hands the superclass its views by slot index; for example, slot 20 becomes the first
        // argument, cast to VryActionButton. A view of another type in a slot fails here with
        // ClassCastException.
        super(component, root, (VryActionButton) bindings[20], (VryActionButton) bindings[19], (TextInputLayout) bindings[15], (VryDropDown) bindings[16], (TextInputLayout) bindings[14], (TextInputLayout) bindings[17], (VryActionButton) bindings[22], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (CheckBox) bindings[5], (TextView) bindings[4], (VryActionButton) bindings[18]);
        this.nameWatcher = new NameWatcher();
        this.lastNameWatcher = new LastNameWatcher();
        this.emailWatcher = new EmailWatcher();
        this.termsCheckListener = new TermsCheckListener();
        // All bits set for now; invalidateAll below replaces them with 0x40.
        this.dirtyFlags = -1L;
        final TextView view7 = (TextView) bindings[7];
        final CardView view6 = (CardView) bindings[6];
        final LinearLayout view21 = (LinearLayout) bindings[21];
        ((LinearLayout) bindings[0]).setTag(null);
        this.passwordField = (NoCopyTextInputEditText) bindings[1];
        // Each bound view's tag is reset to null once the view has been taken from the slot array.
        this.passwordField.setTag(null);
        this.confirmPasswordField = (NoCopyTextInputEditText) bindings[2];
        this.confirmPasswordField.setTag(null);
        this.phoneField = (TextInputEditText) bindings[3];
        this.phoneField.setTag(null);
        this.termsCheckBox.setTag(null);
        this.validationHint.setTag(null);
        // Associates this binding with the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are dropped. 0x40 is part of every mask
            // tested in executeBindings, so the next pass reads every LiveData and writes every
            // view.
            dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 password,
     * 1 validated, 2 confirmPassword, 3 phoneNumber, 4 termsAccepted). Any other id returns false,
     * which tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelValidated((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelZipCode((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelTerms((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change to the whole LiveData value and sets bit 0x1, which executeBindings
     * tests through mask 0x61. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, tested through mask 0x62 to drive the hint's visibility.
     */
    private boolean onChangeViewModelValidated(MutableLiveData<Boolean> ViewModelValidated, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, tested through mask 0x64 for confirmPasswordField.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, tested through mask 0x68 for phoneField.
     */
    private boolean onChangeViewModelZipCode(MutableLiveData<String> ViewModelZipCode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, tested through mask 0x70 for the terms checkbox.
     */
    private boolean onChangeViewModelTerms(MutableLiveData<Boolean> ViewModelTerms, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SignupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask, so the next pass re-reads all five
            // LiveData from the new model and moves each observer registration onto it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A LiveData change that arrives during
        // the pass therefore sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelFirstNameValue = null;
        int viewModelValidatedVisibility = 0;
        String viewModelLastNameValue = null;
        String viewModelZipCodeValue = null;
        boolean viewModelTermsValue = false;
        // Read once, so every branch below uses the same model.
        SignupViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0x1 through 0x40; when none of them is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is the password bit 0x1 plus 0x20 and 0x40. For example, flags of 0x1
            // after a password change pass this test but fail 0x62, 0x64, 0x68 and 0x70, so only
            // the password field is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelFirstName = viewModel.password;
                }
                // Puts the observer in slot 0 on this LiveData so its changes reach onFieldChange;
                // with a null model, slot 0 is left without an observed LiveData.
                updateLiveDataRegistration(0, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.password.getValue()
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> viewModelValidated = null;
                if (viewModel != null) {
                    // read viewModel.validated
                    viewModelValidated = viewModel.validated;
                }
                updateLiveDataRegistration(1, viewModelValidated);

                Boolean viewModelValidatedValue = null;
                if (viewModelValidated != null) {
                    // read viewModel.validated.getValue()
                    viewModelValidatedValue = viewModelValidated.getValue();
                }
                // safeUnbox turns a null value into false, so a missing validated value leads to
                // View.GONE for the hint.
                boolean viewModelValidatedBoolean = ViewDataBinding.safeUnbox(viewModelValidatedValue);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelValidatedBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.validated ? View.VISIBLE : View.GONE
                viewModelValidatedVisibility = ((viewModelValidatedBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelLastName = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(2, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> viewModelZipCode = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelZipCode = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(3, viewModelZipCode);

                if (viewModelZipCode != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelZipCodeValue = viewModelZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelTerms = null;
                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    viewModelTerms = viewModel.termsAccepted;
                }
                // Slot 4 follows termsAccepted, and its changes set bit 0x10 through
                // onFieldChange.
                updateLiveDataRegistration(4, viewModelTerms);

                Boolean viewModelTermsBoxed = null;
                if (viewModelTerms != null) {
                    // read viewModel.termsAccepted.getValue()
                    viewModelTermsBoxed = viewModelTerms.getValue();
                }
                // A null termsAccepted value, or no model at all, leaves the box unchecked.
                viewModelTermsValue = ViewDataBinding.safeUnbox(viewModelTermsBoxed);
            }
        }

        // The value is still null when viewModel or its password LiveData is null, so the field is
        // then given null text.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindings.setText(this.passwordField, viewModelFirstNameValue);
        }
        // 0x40 is only set on a full invalidation, so the listeners are attached once
        if ((dirtyFlags & 0x40L) != 0) {

                TextViewBindings.setTextWatcher(this.passwordField, nameWatcher);

                TextViewBindings.setTextWatcher(this.confirmPasswordField, lastNameWatcher);

                TextViewBindings.setTextWatcher(this.phoneField, emailWatcher);

                CompoundButtonBindings.setCheckedListener(this.termsCheckBox, termsCheckListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindings.setText(this.confirmPasswordField, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindings.setText(this.phoneField, viewModelZipCodeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindings.setChecked(this.termsCheckBox, viewModelTermsValue);
        }
        // The visibility computed above is used only when the same 0x62 test held there, so the
        // default 0 from skipped code is never applied.
        if ((dirtyFlags & 0x62L) != 0) {
            this.validationHint.setVisibility(viewModelValidatedVisibility);
        }
    }
    // Listener Stub Implementations

    public class NameWatcher extends ClickListenerBase {

        /**
         * Copies the password field's current text into viewModel.password, and does nothing if
         * the model or the LiveData is null. MutableLiveData.setValue must run on the main thread,
         * and the new value flows back through onFieldChange as bit 0x1.
         */
        @Override
        public void onChange() {
            String text = TextViewBindings.getTextString(passwordField);
            SignupViewModel viewModel = FragmentSignupSecondStepBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.password;
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(text);
                }
            }
        }
    }
    public class LastNameWatcher extends ClickListenerBase {

        /**
         * Same round trip for confirmPasswordField and viewModel.confirmPassword, through bit 0x4.
         */
        @Override
        public void onChange() {
            String text = TextViewBindings.getTextString(confirmPasswordField);
            SignupViewModel viewModel = FragmentSignupSecondStepBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.confirmPassword;
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(text);
                }
            }
        }
    }
    public class EmailWatcher extends ClickListenerBase {

        /**
         * Same round trip for phoneField and viewModel.phoneNumber, through bit 0x8.
         */
        @Override
        public void onChange() {
            String text = TextViewBindings.getTextString(phoneField);
            SignupViewModel viewModel = FragmentSignupSecondStepBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelZipCode = viewModel.phoneNumber;
                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(text);
                }
            }
        }
    }
    public class TermsCheckListener extends ClickListenerBase {

        /**
         * Reads the checkbox's current state rather than a callback argument and stores it in
         * termsAccepted, through bit 0x10; the boolean is autoboxed for setValue.
         */
        @Override
        public void onChange() {
            boolean checked = termsCheckBox.isChecked();
            SignupViewModel viewModel = FragmentSignupSecondStepBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelTerms = viewModel.termsAccepted;
                if (viewModelTerms != null) {
                    viewModelTerms.setValue(checked);
                }
            }
        }
    }

    /**
     * No variable id is accepted and every call returns false, so the model is supplied only
     * through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
