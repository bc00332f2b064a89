/*
 * Two-way binds an onboarding profile form to an OnboardingViewModel. executeBindings reads five
 * MutableLiveData values from the model and pushes them into three text fields, two check boxes
 * and phoneLayout's visibility, while five InverseBindingListeners write user edits back into the
 * same LiveData. dirtyFlags records what must be refreshed. onFieldChange and setViewModel set its
 * bits, and executeBindings snapshots and clears them under the object's lock, then rebinds only
 * the views whose mask matches.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class ProfileFormBinding extends OnboardingFormBinding {
    /**
     * Only four views are found by id, in slots 7 to 10. Slot 0 is the root RelativeLayout, and
     * slots 1 to 6 come from binding tags on the layout's views, which the constructor clears with
     * setTag(null).
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS
            .put(R.id.edittext_firstname, 7);
        VIEW_IDS
            .put(R.id.edittext_lastname, 8);
        VIEW_IDS
            .put(R.id.text_error, 9);
        VIEW_IDS
            .put(R.id.bottom_panel, 10);
    }

    /**
     * Bit 0x1 is isSubmittedLiveData, 0x2 the first name, 0x4 getMiddleNameLiveData, 0x8
     * isCheckedLiveData, 0x10 the last name, 0x20 a replaced view model and 0x40 a full rebind.
     * The callbacks, setViewModel and invalidateAll change it under synchronized(this).
     */
    public long dirtyFlags;
    
    public final TextInputEditText firstNameEdit;
    
    public final TextInputEditText lastNameEdit;
    
    public final TextInputEditText emailEdit;
    
    public final CheckBox termsCheckBox;
    /**
     * Each listener reads one widget's current state and writes it into the LiveData that
     * executeBindings reads for that same widget, closing the two-way loop; a listener drops the
     * change while viewModel or its LiveData is null.
     */
    public final InverseBindingListener checkBoxListener;
    public final InverseBindingListener firstNameListener;
    public final InverseBindingListener lastNameListener;
    public final InverseBindingListener emailListener;
    public final InverseBindingListener checkedListener;

    public ProfileFormBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ProfileFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, ((VryOnBoardingBottomPanel) bindings[10] /* bottom_panel */
            ), ((CheckBox) bindings[2]
            ), ((TextInputLayout) bindings[7] /* edittext_firstname */
            ), ((TextInputLayout) bindings[8] /* edittext_lastname */
            ), ((TextInputLayout) bindings[3]
            ), ((TextView) bindings[9] /* text_error */
            ));
        // Copies checkBox's state into isCheckedLiveData; once that LiveData is observed, the
        // write comes back as local field 3 (bit 0x8), which also sets phoneLayout's visibility.
        this.checkBoxListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // checkBox.isChecked
                boolean checkBoxIsChecked = checkBox.isChecked();
                // viewModel
                OnboardingViewModel viewModel = ProfileFormBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phoneNumber
                MutableLiveData<Boolean> viewModelPhoneNumber = null;



                // A null view model means nothing is bound yet, so the user's change is discarded
                // rather than stored.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPhoneNumber = viewModel.isCheckedLiveData();

                    // The getter may return null, and the write is skipped in that case.
                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumber.setValue(checkBoxIsChecked);
                    }
                }
            }
        };
        this.firstNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // TextViewBindingAdapter.getTextString(firstNameEdit)
                String firstNameEditJavaLangObjectNull = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.firstNameEdit);
                // viewModel
                OnboardingViewModel viewModel = ProfileFormBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.firstName
                MutableLiveData<String> viewModelFirstName = null;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    // The value comes from TextViewBindingAdapter.getTextString, so the LiveData
                    // receives a String, not the field's Editable.
                    viewModelFirstName = viewModel.getFirstNameLiveData();

                    if (viewModelFirstName != null) {
                        viewModelFirstName.setValue(firstNameEditJavaLangObjectNull);
                    }
                }
            }
        };
        this.lastNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // TextViewBindingAdapter.getTextString(lastNameEdit)
                String lastNameEditJavaLangObjectNull = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.lastNameEdit);
                // viewModel
                OnboardingViewModel viewModel = ProfileFormBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.lastName
                MutableLiveData<String> viewModelLastName = null;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLastName = viewModel.getLastNameLiveData();

                    if (viewModelLastName != null) {
                        viewModelLastName.setValue(lastNameEditJavaLangObjectNull);
                    }
                }
            }
        };
        this.emailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // TextViewBindingAdapter.getTextString(emailEdit)
                String emailEditJavaLangObjectNull = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.emailEdit);
                // viewModel
                OnboardingViewModel viewModel = ProfileFormBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.email
                MutableLiveData<String> viewModelEmail = null;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    // The email field reads and writes getMiddleNameLiveData, the same LiveData
                    // that executeBindings uses to fill emailEdit, so both directions stay paired.
                    viewModelEmail = viewModel.getMiddleNameLiveData();

                    if (viewModelEmail != null) {
                        viewModelEmail.setValue(emailEditJavaLangObjectNull);
                    }
                }
            }
        };
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // termsCheckBox.isChecked
                boolean termsCheckBoxIsChecked = ProfileFormBinding.this.termsCheckBox.isChecked();
                // viewModel
                OnboardingViewModel viewModel = ProfileFormBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.termsChecked
                MutableLiveData<Boolean> viewModelTermsChecked = null;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    // termsCheckBox pairs with isSubmittedLiveData in both directions, which is
                    // local field 0 in onFieldChange.
                    viewModelTermsChecked = viewModel.isSubmittedLiveData();

                    if (viewModelTermsChecked != null) {
                        viewModelTermsChecked.setValue(termsCheckBoxIsChecked);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces the
        // value with 0x40.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.checkBox.setTag(null);
        this.phoneLayout.setTag(null);
        ((RelativeLayout) bindings[0]
        ).setTag(null);
        this.firstNameEdit = ((TextInputEditText) bindings[1]
        );
        this.firstNameEdit.setTag(null);
        this.lastNameEdit = ((TextInputEditText) bindings[4]
        );
        this.lastNameEdit.setTag(null);
        this.emailEdit = ((TextInputEditText) bindings[5]
        );
        this.emailEdit.setTag(null);
        this.termsCheckBox = ((CheckBox) bindings[6]
        );
        this.termsCheckBox.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; under bit 0x40 it registers all five LiveData
        // observers and attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * localFieldID is the id given to updateLiveDataRegistration in executeBindings: 0
     * isSubmittedLiveData, 1 first name, 2 getMiddleNameLiveData, 3 isCheckedLiveData, 4 last
     * name. Any other id returns false and marks nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0: {
                return onChangeLiveDataChecked(((MutableLiveData<Boolean>) object), fieldID);
            }
            case 1: {
                return onChangeLiveDataFirstName(((MutableLiveData<String>) object), fieldID);
            }
            case 2: {
                return onChangeLiveDataEmailAddress(((MutableLiveData<String>) object), fieldID);
            }
            case 3: {
                return onChangeLiveDataPhoneNumber(((MutableLiveData<Boolean>) object), fieldID);
            }
            case 4: {
                return onChangeLiveDataLastName(((MutableLiveData<String>) object), fieldID);
            }
        }
        return false;
    }
    private boolean onChangeLiveDataChecked(final MutableLiveData<Boolean> LiveDataChecked, final int fieldID) {
        // Only fieldID 0, a change of the LiveData value itself, counts; returning true makes the
        // base binding schedule a rebind.
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFirstName(final MutableLiveData<String> LiveDataFirstName, final int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataEmailAddress(final MutableLiveData<String> LiveDataEmailAddress, final int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which executeBindings applies to both checkBox and phoneLayout.
     */
    private boolean onChangeLiveDataPhoneNumber(final MutableLiveData<Boolean> LiveDataPhoneNumber, final int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataLastName(final MutableLiveData<String> LiveDataLastName, final int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model is stored before the flag is set, so the scheduled rebind reads the new one. Bit
     * 0x20 is in every LiveData mask in executeBindings, so a new model re-reads and re-registers
     * all five LiveData, but the listeners are not attached again.
     */
    @Override
    public void setViewModel(final OnboardingViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.firstName.getValue()
        java.lang.String liveDataFirstNameGetValue = null;
        // viewModel.lastName.getValue()
        java.lang.String liveDataLastNameGetValue = null;
        // viewModel
        OnboardingViewModel viewModel = this.viewModel;
        // viewModel.phoneNumber
        MutableLiveData<Boolean> viewModelPhoneNumber = null;
        // viewModel.email.getValue()
        java.lang.String liveDataEmailAddressGetValue = null;
        // viewModel.phoneNumber.getValue()
        Boolean viewModelPhoneNumberGetValueJavaLangBooleanBoolean = null;
        // viewModel.termsChecked
        MutableLiveData<Boolean> viewModelTermsChecked = null;
        // viewModel.firstName
        MutableLiveData<String> viewModelFirstName = null;
        // viewModel.lastName
        MutableLiveData<String> viewModelLastName = null;
        // safeUnbox(viewModel.termsChecked.getValue())
        boolean viewModelTermsCheckedGetValueJavaLangBooleanBoolean = false;
        // viewModel.email
        MutableLiveData<String> viewModelEmail = null;
        // viewModel.termsChecked.getValue()
        Boolean viewModelTermsCheckedGetValue = null;
        // safeUnbox(viewModel.phoneNumber.getValue())
        boolean liveDataPhoneNumberGetValue2 = false;
        // visibility of phoneLayout
        int liveDataPhoneNumberGetValue4 = 0;

        // 0x7f covers bits 0x1 to 0x40, so when none is set no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block re-reads one LiveData when its own bit, 0x20 or 0x40 is set. For example,
            // a last name change sets 0x10, which only 0x70 matches, so only the last name is
            // re-read and only lastNameEdit is updated below.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsChecked
                    viewModelTermsChecked = viewModel.isSubmittedLiveData();
                }
                // Registering the current LiveData, or null, moves the observer to whatever object
                // the model now returns, so that object's later setValue calls reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelTermsChecked);


                // read viewModel.termsChecked.getValue()
                viewModelTermsCheckedGetValue = viewModelTermsChecked != null ? viewModelTermsChecked.getValue() : null;
                // read safeUnbox(viewModel.termsChecked.getValue())
                viewModelTermsCheckedGetValueJavaLangBooleanBoolean = safeUnbox(viewModelTermsCheckedGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstNameLiveData();
                }
                updateLiveDataRegistration(1, viewModelFirstName);


                // read viewModel.firstName.getValue()
                liveDataFirstNameGetValue = viewModelFirstName != null ? viewModelFirstName.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getMiddleNameLiveData();
                }
                updateLiveDataRegistration(2, viewModelEmail);


                // read viewModel.email.getValue()
                liveDataEmailAddressGetValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            }
            // isCheckedLiveData drives two views. Its value is safeUnboxed, so null counts as
            // false; true gives phoneLayout View.GONE and false gives View.VISIBLE. For example, a
            // true value checks checkBox and hides phoneLayout.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.isCheckedLiveData();
                }
                updateLiveDataRegistration(3, viewModelPhoneNumber);


                // read viewModel.phoneNumber.getValue()
                viewModelPhoneNumberGetValueJavaLangBooleanBoolean = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
                // read safeUnbox(viewModel.phoneNumber.getValue())
                liveDataPhoneNumberGetValue2 = safeUnbox(viewModelPhoneNumberGetValueJavaLangBooleanBoolean);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (liveDataPhoneNumberGetValue2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.phoneNumber.getValue()) ? View.GONE : View.VISIBLE
                liveDataPhoneNumberGetValue4 = ((liveDataPhoneNumberGetValue2) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastNameLiveData();
                }
                updateLiveDataRegistration(4, viewModelLastName);


                // read viewModel.lastName.getValue()
                liveDataLastNameGetValue = viewModelLastName != null ? viewModelLastName.getValue() : null;
            }
        }
        // Uses the same mask as the read above, so the values applied here are always ones that
        // were computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, liveDataPhoneNumberGetValue2);
            this.phoneLayout.setVisibility(liveDataPhoneNumberGetValue4);
        }
        // 0x40 comes from invalidateAll and from the constructor's start value, so the inverse
        // listeners are attached on the first pass, before any text is set.
        if ((dirtyFlags & 0x40L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.checkedListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text has not
            // changed, so the listener's own write does not reset the cursor or loop back.
            TextViewBindingAdapter.setText(this.firstNameEdit, liveDataFirstNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameEdit, liveDataLastNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, liveDataEmailAddressGetValue);
        }
        // termsCheckBox gets the safeUnboxed isSubmittedLiveData value, so a null LiveData or a
        // null value leaves it unchecked. setChecked only changes the box when the state differs,
        // so checkedListener's own write does not echo.
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsCheckedGetValueJavaLangBooleanBoolean);
        }
    }
    /**
     * True while any bit is set, including a callback whose rebind has not run yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * 0x40 alone reaches every block, because each mask in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Answers false for every variable id, so the view model can only be supplied through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
