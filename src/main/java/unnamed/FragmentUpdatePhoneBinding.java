/*
 * Data-binding class for the phone-update screen that keeps an edit text and the view model's
 * phone LiveData in step in both directions. The dirtyFlags bits record what changed: 1 is the
 * phone LiveData, 2 is the view model and 4 is a full invalidate. Setters and LiveData callbacks
 * set bits and request a rebind. executeBindings reads and clears the bits under the lock, pushes
 * the phone text into the view, and on a full rebind attaches the watcher that writes user edits
 * back to the view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class FragmentUpdatePhoneBinding extends FragmentUpdatePhoneBindingBase {
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 and 1 hold the
     * root layout and the bound edit text, so the ids here start at slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextInputEditText boundEditText;
    /**
     * Runs on every text change in the edit text and copies the text into viewModel.phone. If the
     * view model or its LiveData is null, the edit is not stored anywhere.
     */
    public final InverseBindingListener editTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(FragmentUpdatePhoneBinding.this.boundEditText);
            PasswordViewModel viewModel = FragmentUpdatePhoneBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.phone;
                if (phoneNumber != null) {
                    phoneNumber.setValue(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.edittext_phone, 2);
        sViewsWithIds.put(R.id.text_update_error, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.verified_phone_view, 5);
    }

    public FragmentUpdatePhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: the root, the edit text and the four id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentUpdatePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VryActionButton) bindings[4], (TextInputLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags below keeps them from being picked up as binding tags again.
        this.boundEditText = (TextInputEditText) bindings[1];
        this.boundEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets its bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordViewModel viewModel = this.viewModel;
        String phoneNumberValue = null;
        // Mask 7 matches any of the three bits. A call with only bit 2 set, after a new view
        // model, still re-reads the phone LiveData and re-registers it.
        if ((flags & 7) != 0) {
            MutableLiveData<String> phoneNumber = null;
            if (viewModel != null) {
                phoneNumber = viewModel.phone;
            }
            // Observes the current LiveData as local field 0 and drops any previous one. Its
            // change events reach onFieldChange.
            updateLiveDataRegistration(0, phoneNumber);
            if (phoneNumber != null) {
                phoneNumberValue = phoneNumber.getValue();
            }
        }
        if ((flags & 7) != 0) {
            // Runs with a null value too, for example when there is no view model or the LiveData
            // is empty.
            TextViewBindingAdapter.setText(this.boundEditText, phoneNumberValue);
        }
        // Only bit 4 attaches the watcher, so it is installed on a full invalidate and not on each
        // value change.
        if ((flags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.boundEditText, null, null, null, this.editTextAndroidTextAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the phone LiveData, is the only observed field; anything else reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPhoneNumber((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> phoneNumber, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. It sets bit 1, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the phone LiveData from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a generic variable set is ignored; the view model has to
        // come through setViewModel.
        return false;
    }
}
