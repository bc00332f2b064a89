/*
 * Two-way data binding between an email view model and the email input field of a layout. The
 * constructor maps the layout's views into eight slots and marks everything dirty. executeBindings
 * then pushes viewModel.email into the field and installs a text watcher. Typing runs textWatcher,
 * which writes the text back into the same LiveData. mDirtyFlags is the state all these methods
 * share, guarded by synchronized(this). Its bits are 0x1 for email LiveData changed, 0x2 for view
 * model replaced and 0x4 for full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class LoginEmailBinding extends LoginEmailBindingBase {

    /**
     * Maps view ids to binding slots 2 to 7 for mapBindings. Slot 0, the root, and slot 1, the
     * email field, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edittext_email, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.text_error, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }

    /**
     * Reverse direction of the binding. It reads the field's text and stores it in viewModel.email
     * only when both the view model and its LiveData are non-null, so text typed before a view
     * model is set goes nowhere.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.value = (newValue)
            String textString = TextViewBindingAdapter.getTextString(emailText);
            EmailViewModel viewModelEmail = viewModel;
            // localize variables for thread safety
            // viewModel
            if (viewModelEmail != null) {
                // viewModel.email != null
                MutableLiveData<String> viewModelEmailValue = viewModelEmail.email;
                // viewModel.email.value = (newValue)
                if (viewModelEmailValue != null) {

                    viewModelEmailValue.setValue(textString);
                }
            }
        }
    };

    public LoginEmailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots because the highest slot index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoginEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the email field, which the constructor then untags along with the
        // root.
        super(bindingComponent, root, (VryActionButton) bindings[7], (TextInputLayout) bindings[4],
                (TextView) bindings[6], (TextInputEditText) bindings[1], (MaterialToolbar) bindings[3]);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        LinearLayout bottomLayout = (LinearLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes that arrive while bindings
        // run are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailViewModel viewModel = this.viewModel;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            // Registers the LiveData under local field id 0, which onFieldChange maps back to
            // onChangeViewModelEmail. Passing null when there is no view model and sets the
            // field's text to null.
            updateLiveDataRegistration(0, viewModelEmail);


            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, viewModelEmailGetValue);
        }
        // Only a full rebind (0x4) installs the watcher. After setViewModel alone the flags are
        // 0x2, so the text updates but no second watcher is attached.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailText, null, null, null, this.textWatcher);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail, int fieldId) {
        // Only field id 0 on the email LiveData counts as a change. It sets bit 0x1 and returns
        // true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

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
            // Assigns rather than ORs, so any pending bits collapse to 0x4. Because 0x4 also
            // passes the 0x7 mask, text and watcher both refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(EmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // For example, setting the view model right after construction leaves flags at 0x4 |
            // 0x2 = 0x6, which the next pass handles in full. Id 46 is announced so that observers
            // of that property are told.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 46, the id setViewModel announces. Any other id returns false
        // and is ignored.
        if (variableId == 46) {
            setViewModel((EmailViewModel) variable);
            return true;
        }
        return false;
    }
}
