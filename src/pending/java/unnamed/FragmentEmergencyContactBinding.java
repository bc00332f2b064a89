/*
 * Binds the emergency contact form to EmergencyContactViewModel in both directions. Four text
 * fields and the primary check push user edits into the view model's LiveData through inverse
 * listeners, and executeBindings writes LiveData values back into the views. LiveData callbacks
 * arrive through onFieldChange, which maps each registration slot to one dirty bit, while
 * setViewModel and invalidateAll set the bits that force everything to be re-read. For example, a
 * phone change sets bit 2, and the next pass then refreshes only the phone field. Slot numbers,
 * bits and masks must change together.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Two-way binding between four text inputs, the primary checkbox and LiveData fields of the view
 * model. Dirty bits: 1 email, 2 phone, 4 firstName, 8 primary, 16 lastName, 32 view model
 * replaced, 64 full invalidate.
 */
public final class FragmentEmergencyContactBinding extends EmergencyContactBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final InverseBindingListener emailInputandroidTextAttrChanged;
    public final InverseBindingListener firstNameInputandroidTextAttrChanged;
    public final InverseBindingListener lastNameInputandroidTextAttrChanged;
    /**
     * mboundView1 to mboundView4 are the edit texts for first name, last name, phone and email,
     * taken from slots 1 to 4. The TextInputLayout wrappers around them come from slots 7, 8, 10
     * and 11.
     */
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    /**
     * Guarded by this object's monitor. Each change handler ORs in one bit, and executeBindings
     * takes and zeroes the whole word.
     */
    public long mDirtyFlags;
    public final InverseBindingListener phoneInputandroidTextAttrChanged;
    public final InverseBindingListener primaryChipandroidCheckedAttrChanged;

    public FragmentEmergencyContactBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are nineteen view slots. Slots 0 to 5 come from tagged views, and slots 6 to 18
        // come from the ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
    }

    /**
     * The casts assume the layout's slot order. A layout edit that moves a view must also move its
     * index here and in sViewsWithIds.
     */
    private FragmentEmergencyContactBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[14], (VryActionButton) bindings[17], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextView) bindings[13],
                (Chip) bindings[12], (VryDropDown) bindings[9], (VryActionButton) bindings[15], (VryActionButton) bindings[16], (CheckBox) bindings[5]);
        // Inverse binding: copies what the user typed back into the view model. It does nothing
        // while the view model or its LiveData is null.
        this.firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                FragmentEmergencyContactBinding binding = FragmentEmergencyContactBinding.this;
                String text = TextViewBindings.getTextString(binding.mboundView1);
                EmergencyContactViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.firstName;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Same write-back for the last name, copying mboundView2 into viewModel.lastName.
        this.lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                FragmentEmergencyContactBinding binding = FragmentEmergencyContactBinding.this;
                String text = TextViewBindings.getTextString(binding.mboundView2);
                EmergencyContactViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.lastName;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Same write-back for the phone, copying mboundView3 into viewModel.phone.
        this.phoneInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                FragmentEmergencyContactBinding binding = FragmentEmergencyContactBinding.this;
                String text = TextViewBindings.getTextString(binding.mboundView3);
                EmergencyContactViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.phone;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Same write-back for the email, copying mboundView4 into viewModel.email.
        this.emailInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                FragmentEmergencyContactBinding binding = FragmentEmergencyContactBinding.this;
                String text = TextViewBindings.getTextString(binding.mboundView4);
                EmergencyContactViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.email;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.primaryChipandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same write-back for the checked state, which goes into the primary LiveData.
                boolean checked = FragmentEmergencyContactBinding.this.primaryCheck.isChecked();
                EmergencyContactViewModel viewModel = FragmentEmergencyContactBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.primary;
                    if (liveData != null) {
                        liveData.setValue(checked);
                    }
                }
            }
        };
        // All bits are set during construction. invalidateAll then leaves only bit 64, which every
        // mask below includes.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 4 are cached in fields because the listeners and every executeBindings pass
        // read them.
        TextInputEditText textInputEditText = (TextInputEditText) bindings[1];
        this.mboundView1 = textInputEditText;
        textInputEditText.setTag(null);
        TextInputEditText textInputEditText2 = (TextInputEditText) bindings[2];
        this.mboundView2 = textInputEditText2;
        textInputEditText2.setTag(null);
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[3];
        this.mboundView3 = textInputEditText3;
        textInputEditText3.setTag(null);
        TextInputEditText textInputEditText4 = (TextInputEditText) bindings[4];
        this.mboundView4 = textInputEditText4;
        textInputEditText4.setTag(null);
        this.primaryCheck.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j2;
        // Read and clear under the lock, so a change that arrives during binding marks the next
        // pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every mask below works against the same view model even if setViewModel
        // runs during the pass.
        EmergencyContactViewModel viewModel = this.viewModel;
        String firstName;
        String lastName;
        String phone;
        String email;
        boolean primary;
        // 127 covers every bit. When none is set, all values stay at their null or false defaults.
        if ((j2 & 127) != 0) {
            // Each mask is the field's own bit plus 32 and 64, so the field is re-read when it
            // changes, when the view model is swapped, or on a full invalidate. For example, 97 =
            // 1 + 32 + 64.
            if ((j2 & 97) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.email : null;
                // The slot number here must match the case in onFieldChange and the bit that case
                // sets. Slot 0 maps to email and bit 1. Re-registering moves the observer onto the
                // current view model's LiveData.
                updateLiveDataRegistration(0, liveData);
                email = liveData != null ? liveData.getValue() : null;
            } else {
                email = null;
            }
            // 98 = 2 + 32 + 64: the phone bit, registered in slot 1.
            if ((j2 & 98) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.phone : null;
                updateLiveDataRegistration(1, liveData);
                phone = liveData != null ? liveData.getValue() : null;
            } else {
                phone = null;
            }
            // 100 = 4 + 32 + 64: the first name bit, registered in slot 2.
            if ((j2 & 100) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.firstName : null;
                updateLiveDataRegistration(2, liveData);
                firstName = liveData != null ? liveData.getValue() : null;
            } else {
                firstName = null;
            }
            // 104 = 8 + 32 + 64: the primary bit, registered in slot 3.
            if ((j2 & 104) != 0) {
                MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.primary : null;
                updateLiveDataRegistration(3, liveData);
                // A null or missing value unboxes to false, so the checkbox clears rather than
                // failing.
                primary = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                primary = false;
            }
            // 112 = 16 + 32 + 64: the last name bit, registered in slot 4.
            if ((j2 & 112) != 0) {
                MutableLiveData<String> liveData = viewModel != null ? viewModel.lastName : null;
                updateLiveDataRegistration(4, liveData);
                lastName = liveData != null ? liveData.getValue() : null;
            } else {
                lastName = null;
            }
        } else {
            // Reached only when no bit is set. In that case every write below is skipped as well,
            // so these defaults never reach a view.
            lastName = null;
            phone = null;
            primary = false;
            firstName = null;
            email = null;
        }
        // This uses the same mask as the read above, so firstName here is always the value fetched
        // in this pass, never the null default.
        if ((j2 & 100) != 0) {
            TextViewBindings.setText(this.mboundView1, firstName);
        }
        // Watchers and the check listener are attached only when bit 64 is set. Swapping the view
        // model reuses the listeners already attached, and those read binding.viewModel at call
        // time.
        if ((j2 & 64) != 0) {
            TextViewBindings.setTextWatcher(this.mboundView1, this.firstNameInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.mboundView2, this.lastNameInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.mboundView3, this.phoneInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.mboundView4, this.emailInputandroidTextAttrChanged);
            CompoundButtonBindings.setListeners(this.primaryCheck, this.primaryChipandroidCheckedAttrChanged);
        }
        // Each write below repeats its read mask. A view is refreshed only when its own field, the
        // view model, or a full invalidate changed.
        if ((j2 & 112) != 0) {
            TextViewBindings.setText(this.mboundView2, lastName);
        }
        if ((j2 & 98) != 0) {
            TextViewBindings.setText(this.mboundView3, phone);
        }
        if ((j2 & 97) != 0) {
            TextViewBindings.setText(this.mboundView4, email);
        }
        // primary is false here when the LiveData is missing, holds null, or holds false.
        if ((j2 & 104) != 0) {
            CompoundButtonBindings.setChecked(this.primaryCheck, primary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true from construction until the first pass, and again after any
            // change callback or setViewModel.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough to force every field and listener to bind, because every mask
            // contains it.
            this.mDirtyFlags = 64L;
        }
        // Defers the work to a later executeBindings instead of binding now, so the bit set above
        // is picked up then.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the registration slot from updateLiveDataRegistration, not a dirty bit.
        switch (i) {
        case 0:
            return onChangeViewModelEmail((MutableLiveData) obj, i2);
        case 1:
            return onChangeViewModelPhone((MutableLiveData) obj, i2);
        case 2:
            return onChangeViewModelFirstName((MutableLiveData) obj, i2);
        case 3:
            return onChangeViewModelPrimary((MutableLiveData) obj, i2);
        case 4:
            return onChangeViewModelLastName((MutableLiveData) obj, i2);
        default:
            return false;
        }
    }

    private boolean onChangeViewModelPrimary(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only field id 0, meaning the LiveData value itself changed, marks the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached through slot 4 in onFieldChange. It sets bit 16, which only mask 112 and the 127
     * check test.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached through slot 0. It sets bit 1, which only mask 97 and the 127 check test.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached through slot 2. It sets bit 4, which only mask 100 and the 127 check test.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached through slot 1. It sets bit 2, which only mask 98 and the 127 check test.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(EmergencyContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in all five field masks, so the next pass reads every field from the new
            // view model and moves each observer onto its LiveData. With a null view model, every
            // field binds to null or false.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    static {
        // Views in slots 6 to 18 carry no bound expressions. They are looked up by id only so the
        // base class can expose them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input_fields_group, 6);
        sparseIntArray.put(R.id.edittext_firstname, 7);
        sparseIntArray.put(R.id.edittext_lastname, 8);
        sparseIntArray.put(R.id.relationship_drop_down, 9);
        sparseIntArray.put(R.id.edittext_phone, 10);
        sparseIntArray.put(R.id.edittext_email, 11);
        sparseIntArray.put(R.id.primary_chip, 12);
        sparseIntArray.put(R.id.error_text, 13);
        sparseIntArray.put(R.id.action_buttons_layout, 14);
        sparseIntArray.put(R.id.reset_button, 15);
        sparseIntArray.put(R.id.save_button, 16);
        sparseIntArray.put(R.id.delete_button, 17);
        sparseIntArray.put(R.id.emergency_contact_bottom_panel, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setViewModel is the only way to supply the view model.
        return false;
    }
}
