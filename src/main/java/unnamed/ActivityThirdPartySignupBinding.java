/*
 * Binds a sign-up form to a SignUpViewModel in both directions. Seven LiveData fields of the view
 * model are observed and pushed into five text inputs, a terms check box and a terms-error label,
 * while inverse listeners write user edits back into the matching LiveData. Each change only sets
 * bits in mDirtyFlags: onFieldChange sets one bit per LiveData, setViewModel sets the view-model
 * bit and invalidateAll sets the full-rebind bit. executeBindings then takes and clears the flags
 * under the lock and touches only the views whose masks match. Email and address layout visibility
 * comes from two plain booleans on the view model, so it refreshes only when the view model is set
 * or everything is rebound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

public final class ActivityThirdPartySignupBinding extends AddressFormBinding {
    /**
     * Maps layout ids of views reached by id to their slot in the objs array that mapBindings
     * fills; the constructor casts slots 13 to 19 using these positions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs when the first-name text changes: reads the current text and stores it in
     * viewModel.firstName. It does nothing when no view model is set or its LiveData is null. The
     * setValue call fires onFieldChange slot 2 and a rebind; TextViewBindingAdapter.setText leaves
     * the view alone when the text is unchanged, which keeps the round trip from looping.
     */
    public final InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstNameEdittext);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.firstName;
                if (firstName != null) {
                    firstName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as the first-name listener, from lastNameEdittext into viewModel.lastName.
     */
    public final InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(lastNameEdittext);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.lastName;
                if (lastName != null) {
                    lastName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern, from emailEdittext into viewModel.email.
     */
    public final InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailEdittext);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern, from zipCodeEdittext into viewModel.zipCode.
     */
    public final InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipCodeEdittext);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> zipCode = viewModel.zipCode;
                if (zipCode != null) {
                    zipCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern, from addressEdittext into viewModel.address.
     */
    public final InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressEdittext);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> address = viewModel.address;
                if (address != null) {
                    address.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the check box state into viewModel.termsChecked; the boolean is autoboxed, so the
     * LiveData never receives null from here.
     */
    public final InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = termsCheckBox.isChecked();
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> termsChecked = viewModel.termsChecked;
                if (termsChecked != null) {
                    termsChecked.setValue(checked);
                }
            }
        }
    };
    // bits 0-6: observed live data, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Edit texts kept by this class; the layouts, check box, error text and buttons are passed up
     * to AddressFormBinding and reached through its fields.
     */
    public final TextInputEditText firstNameEdittext;
    public final TextInputEditText lastNameEdittext;
    public final TextInputEditText emailEdittext;
    public final TextInputEditText zipCodeEdittext;
    public final TextInputEditText addressEdittext;

    static {
        sViewsWithIds.put(com.quavora.veryable.R.id.layout_panel, 10);
        sViewsWithIds.put(com.quavora.veryable.R.id.image_veryablelogo, 11);
        sViewsWithIds.put(com.quavora.veryable.R.id.card_background, 12);
        sViewsWithIds.put(com.quavora.veryable.R.id.edittext_firstname, 13);
        sViewsWithIds.put(com.quavora.veryable.R.id.edittext_lastname, 14);
        sViewsWithIds.put(com.quavora.veryable.R.id.edittext_zipcode, 15);
        sViewsWithIds.put(com.quavora.veryable.R.id.edittext_hear_about_us, 16);
        sViewsWithIds.put(com.quavora.veryable.R.id.view_terms_button, 17);
        sViewsWithIds.put(com.quavora.veryable.R.id.button_create_account, 18);
        sViewsWithIds.put(com.quavora.veryable.R.id.text_login, 19);
    }

    public ActivityThirdPartySignupBinding(DataBindingComponent root, View view) {
        // 20 is the size of the objs array, one slot for each of indexes 0 to 19 used by the
        // constructor.
        this(root, view, mapBindings(root, view, 20, null, sViewsWithIds));
    }

    private ActivityThirdPartySignupBinding(DataBindingComponent root, View view,
            Object[] objs) {
        // Each cast must match the view type at that slot in the inflated layout; a mismatch
        // throws ClassCastException while the binding is being built.
        super(root, view, ((VryActionButton) (objs[18])), ((TextInputLayout) (objs[3])),
                ((TextInputLayout) (objs[13])), ((VryDropDown) (objs[16])), ((TextInputLayout) (objs[14])),
                ((TextInputLayout) (objs[6])), ((TextInputLayout) (objs[15])), ((CheckBox) (objs[8])),
                ((TextView) (objs[9])), ((TextView) (objs[19])), ((VryActionButton) (objs[17])));
        // Tags are cleared on every view the bindings write to, after mapBindings has already read
        // them to fill objs.
        this.emailLayout.setTag(null);
        this.addressLayout.setTag(null);
        ((ScrollView) (objs[0])).setTag(null);
        this.firstNameEdittext = ((TextInputEditText) (objs[1]));
        this.firstNameEdittext.setTag(null);
        this.lastNameEdittext = ((TextInputEditText) (objs[2]));
        this.lastNameEdittext.setTag(null);
        this.emailEdittext = ((TextInputEditText) (objs[4]));
        this.emailEdittext.setTag(null);
        this.zipCodeEdittext = ((TextInputEditText) (objs[5]));
        this.zipCodeEdittext.setTag(null);
        this.addressEdittext = ((TextInputEditText) (objs[7]));
        this.addressEdittext.setTag(null);
        this.termsCheckBox.setTag(null);
        this.termsErrorText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);
        // Replaces the initial -1 flags with the full-rebind bit alone and schedules the first
        // executeBindings, which also installs the listeners.
        invalidateAll();
    }
    
    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it; reads under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 256 is 0x100, the full-rebind bit, and every mask in
            // executeBindings includes it, so one bit is enough to refresh every view.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onChangeViewModelZipCode((MutableLiveData<String>) object, fieldId);
            case 1:
            return onChangeViewModelTermsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2:
            return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 3:
            return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 4:
            return onChangeViewModelShowTermsError((MutableLiveData<Boolean>) object, fieldId);
            case 5:
            return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 6:
            return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Each handler reacts only to fieldId 0, the LiveData value itself, and ORs in its own bit;
     * here a new zip code value sets 0x1.
     */
    private boolean onChangeViewModelZipCode(MutableLiveData<String> ViewModelZipCode,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelTermsChecked(
            MutableLiveData<Boolean> ViewModelTermsChecked,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelShowTermsError(MutableLiveData<Boolean> ViewModelShowTermsError,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpViewModel viewModel = mViewModel;
        int addressVisibility;
        String firstNameValue;
        String emailValue;
        String addressValue;
        String zipCodeValue;
        int termsErrorVisibility;
        String lastNameValue;
        boolean termsCheckedValue;
        int emailVisibility;
        
        // 0x1ff covers bits 0 to 8; when none is set the else branch fills placeholders and no
        // later mask can match, so no view is touched.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each mask joins one LiveData bit with 0x180, the view-model and full-rebind bits:
            // 0x181 = 0x1 | 0x80 | 0x100, so the zip code is reloaded when its LiveData fires,
            // when a view model is set, or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0L) {
                MutableLiveData<String> zipCode;
                if (viewModel != null) {
                    zipCode = viewModel.zipCode;
                } else {
                    zipCode = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when there is none, so an old view model's zip code no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, zipCode);
                if (zipCode != null) {
                    zipCodeValue = zipCode.getValue();
                } else {
                    zipCodeValue = null;
                }
            } else {
                zipCodeValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData<Boolean> termsChecked;
                if (viewModel != null) {
                    termsChecked = viewModel.termsChecked;
                } else {
                    termsChecked = null;
                }
                updateLiveDataRegistration(1, termsChecked);
                // safeUnbox turns a null LiveData or null value into false, so the box ends up
                // unchecked in either case.
                termsCheckedValue = safeUnbox(termsChecked != null ? termsChecked.getValue() : null);
            } else {
                termsCheckedValue = false;
            }
            // showAddress and showEmail are plain fields, not LiveData, so only the view-model and
            // full-rebind bits (0x180) bring in new values.
            long visibilityFlags = dirtyFlags & 0x180L;
            if (visibilityFlags != 0L) {
                boolean showAddress;
                boolean showEmail;
                if (viewModel != null) {
                    showAddress = viewModel.showAddress;
                    showEmail = viewModel.showEmail;
                } else {
                    showAddress = false;
                    showEmail = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= showAddress ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    dirtyFlags |= showEmail ? 4096L : 2048L;
                }
                // With no view model both layouts are hidden.
                addressVisibility = showAddress ? View.VISIBLE : View.GONE;
                if (!showEmail) {
                    emailVisibility = View.GONE;
                } else {
                    emailVisibility = View.VISIBLE;
                }
            } else {
                // The placeholder 0 equals View.VISIBLE but is never applied, since setVisibility
                // below runs only under the same 0x180 mask.
                addressVisibility = 0;
                emailVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData<String> firstName;
                if (viewModel != null) {
                    firstName = viewModel.firstName;
                } else {
                    firstName = null;
                }
                updateLiveDataRegistration(2, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.getValue();
                } else {
                    firstNameValue = null;
                }
            } else {
                firstNameValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.email;
                } else {
                    email = null;
                }
                updateLiveDataRegistration(3, email);
                if (email != null) {
                    emailValue = email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            // The error label's visibility follows showTermsError: true gives VISIBLE, while
            // false, a null value or a missing view model gives GONE through safeUnbox.
            long termsErrorFlags = dirtyFlags & 0x190L;
            if (termsErrorFlags != 0L) {
                MutableLiveData<Boolean> showTermsError;
                if (viewModel != null) {
                    showTermsError = viewModel.showTermsError;
                } else {
                    showTermsError = null;
                }
                updateLiveDataRegistration(4, showTermsError);
                boolean showTermsErrorValue = safeUnbox(showTermsError != null ? showTermsError.getValue() : null);
                if (termsErrorFlags != 0L) {
                    dirtyFlags |= showTermsErrorValue ? 16384L : 8192L;
                }
                if (showTermsErrorValue) {
                    termsErrorVisibility = View.VISIBLE;
                } else {
                    termsErrorVisibility = View.GONE;
                }
            } else {
                termsErrorVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                MutableLiveData<String> address;
                if (viewModel != null) {
                    address = viewModel.address;
                } else {
                    address = null;
                }
                updateLiveDataRegistration(5, address);
                if (address != null) {
                    addressValue = address.getValue();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData<String> lastName;
                if (viewModel != null) {
                    lastName = viewModel.lastName;
                } else {
                    lastName = null;
                }
                updateLiveDataRegistration(6, lastName);
                if (lastName != null) {
                    lastNameValue = lastName.getValue();
                } else {
                    lastNameValue = null;
                }
            } else {
                lastNameValue = null;
            }
        } else {
            // Placeholders for the case where nothing is dirty; every write below is skipped then,
            // so these values never reach a view.
            termsCheckedValue = false;
            termsErrorVisibility = 0;
            emailVisibility = 0;
            addressVisibility = 0;
            lastNameValue = null;
            firstNameValue = null;
            zipCodeValue = null;
            addressValue = null;
            emailValue = null;
        }
        // Views are written only when their own mask matches; for example, a change to email alone
        // (0x8) reaches only emailEdittext.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.emailLayout.setVisibility(emailVisibility);
            this.addressLayout.setVisibility(addressVisibility);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameEdittext, firstNameValue);
        }
        // Listeners are installed only on a full rebind, which the constructor triggers, so
        // setViewModel does not reinstall them; they read mViewModel each time they fire and so
        // follow a replaced view model.
        if ((0x100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdittext, null, null, null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdittext, null, null, null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext, null, null, null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipCodeEdittext, null, null, null, zipCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdittext, null, null, null, addressandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckBoxandroidCheckedAttrChanged);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameEdittext, lastNameValue);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdittext, emailValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.zipCodeEdittext, zipCodeValue);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressEdittext, addressValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Checking the box programmatically also fires the inverse listener, which writes the
            // same value back into termsChecked.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsCheckedValue);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.termsErrorText.setVisibility(termsErrorVisibility);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(SignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
