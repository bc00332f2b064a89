/*
 * Binds an onboarding view model to a form with title and subtitle text, a text field, a lock
 * check box that hides the input layout and a second check box, and writes user edits back into
 * the view model. A 64-bit dirty mask records what changed: bits 1, 2 and 4 for the three observed
 * LiveData values, 8 for a new view model and 16 for a full refresh. Setters and change callbacks
 * set bits under the object lock and request a rebind. executeBindings then takes the mask and
 * updates only views whose masks overlap it, while three inverse listeners carry check and text
 * edits back into the same LiveData fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class FragmentOnboardingMiddleInitialBinding extends FragmentOnboardingMiddleInitialBindingBase {

    /**
     * Puts the error text and bottom panel ids at slots 8 and 9 of the ten-slot array that
     * mapBindings fills; the private constructor reads every view out of that array by slot index,
     * so these numbers must match its casts.
     */
    public static final SparseIntArray viewIdIndex;

    public final TextInputEditText editText;

    public final LockToggleAction lockListener;

    public final BottomCheckAction checkListener;

    public final TextChangeAction textListener;

    public final CheckBox checkBox;

    /**
     * Pending-update bit mask, read and written only inside synchronized(this); nonzero means a
     * rebind is still due.
     */
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.quavora.veryable.R.id.text_error, 8);
        viewIdIndex.put(com.quavora.veryable.R.id.bottom_panel, 9);
    }

    public FragmentOnboardingMiddleInitialBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns the views in a ten-slot array,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private FragmentOnboardingMiddleInitialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((VryOnBoardingBottomPanel) bindings[9]), ((CheckBox) bindings[4]), ((TextInputLayout) bindings[5]), ((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[8]));
        this.lockListener = new LockToggleAction();
        this.textListener = new TextChangeAction();
        this.checkListener = new BottomCheckAction();
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces the
        // mask with the full-refresh bit 16.
        this.dirtyFlags = -1L;
        this.lockCheckBox.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.lockedButtonText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.editText = (TextInputEditText) bindings[6];
        this.editText.setTag(null);
        this.checkBox = (CheckBox) bindings[7];
        this.checkBox.setTag(null);
        this.setRootTag(root);
        // Marks a full refresh so the first executeBindings installs listeners and static text and
        // sets every value.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnboardingViewModel viewModel = this.viewModel;
        boolean optionChecked;
        String subtitle;
        String inputValue;
        String title;
        boolean lockChecked;
        int inputVisibility;
        // 31 is the union of all five bits; each narrower mask below joins one data bit with 8 and
        // 16, so a value is reread when its own LiveData fired, the view model was replaced, or
        // everything was invalidated.
        if((dirty & 31L) != 0L) {
            if((dirty & 25L) != 0L) {
                MutableLiveData<String> data = viewModel != null ? viewModel.inputValue : null;
                // Registering under local id 0 makes later changes to this LiveData reach
                // onFieldChange as localFieldId 0, which sets bit 1.
                this.updateLiveDataRegistration(0, data);
                inputValue = data != null ? data.getValue() : null;
            }
            else {
                inputValue = null;
            }

            if((dirty & 26L) != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.optionChecked : null;
                this.updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a null view model or empty
                // LiveData leaves the box unchecked.
                optionChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            else {
                optionChecked = false;
            }

            // Title and subtitle come from plain getters, not observed data, so they refresh only
            // on bit 8 or 16; a null view model clears both texts.
            if((dirty & 24L) != 0L && viewModel != null) {
                subtitle = viewModel.getSubtitleText();
                title = viewModel.getTitleText();
            }
            else {
                subtitle = null;
                title = null;
            }

            // Example: only the lock LiveData fired, so dirty is 4. 4 & 25, 4 & 26 and 4 & 24 are
            // all zero, so input, option and titles stay untouched, while 4 & 28 is 4 and only the
            // lock box and input visibility are rewritten.
            long lockDirty = dirty & 28L;
            if(lockDirty != 0L) {
                MutableLiveData<Boolean> data = viewModel != null ? viewModel.lockChecked : null;
                this.updateLiveDataRegistration(2, data);
                lockChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if(lockDirty != 0L) {
                    dirty |= lockChecked ? 0x40L : 0x20L;
                }

                // the input is hidden while the lock box is checked
                inputVisibility = lockChecked ? View.GONE : View.VISIBLE;
            }
            else {
                inputVisibility = 0;
                lockChecked = false;
            }
        }
        else {
            title = null;
            subtitle = null;
            inputValue = null;
            inputVisibility = 0;
            optionChecked = false;
            lockChecked = false;
        }

        if((dirty & 28L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.lockCheckBox, lockChecked);
            this.inputLayout.setVisibility(inputVisibility);
        }

        // Bit 16 is set only by invalidateAll, so listeners and the formatted lock button text are
        // installed once per full refresh, not on every data change.
        if((16L & dirty) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.lockCheckBox, null, this.lockListener);
            TextView buttonText = this.lockedButtonText;
            // The locked_button string serves as a format pattern with the name string as its one
            // argument.
            TextViewBindingAdapter.setText(buttonText, String.format(buttonText.getResources().getString(com.quavora.veryable.R.string.locked_button), this.lockedButtonText.getResources().getString(com.quavora.veryable.R.string.name)));
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkListener);
        }

        if((dirty & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if((dirty & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, inputValue);
        }

        if((dirty & 26L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, optionChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including the constructor's initial state.
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because bit 16 alone overlaps every mask tested in
            // executeBindings.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Inverse path for the second check box: copies its checked state into optionChecked, and does
     * nothing when the view model or that LiveData is null.
     */
    public final class BottomCheckAction implements InverseBindingListener {
        @Override
        public final void onChange() {
            FragmentOnboardingMiddleInitialBinding binding = FragmentOnboardingMiddleInitialBinding.this;
            boolean checked = binding.checkBox.isChecked();
            OnboardingViewModel viewModel = binding.viewModel;
            if(viewModel != null) {
                MutableLiveData<Boolean> data = viewModel.optionChecked;
                if(data != null) {
                    data.setValue(Boolean.valueOf(checked));
                }
            }
        }
    }

    /**
     * Same write-back for the lock box into lockChecked, which then sets bit 4 through
     * onFieldChange and hides or shows the input layout on the next rebind.
     */
    public final class LockToggleAction implements InverseBindingListener {
        @Override
        public final void onChange() {
            FragmentOnboardingMiddleInitialBindingBase binding = FragmentOnboardingMiddleInitialBinding.this;
            boolean checked = binding.lockCheckBox.isChecked();
            OnboardingViewModel viewModel = binding.viewModel;
            if(viewModel != null) {
                MutableLiveData<Boolean> data = viewModel.lockChecked;
                if(data != null) {
                    data.setValue(Boolean.valueOf(checked));
                }
            }
        }
    }

    /**
     * Reads the edit text as a string and stores it in inputValue, with the same null checks.
     */
    public final class TextChangeAction implements InverseBindingListener {
        @Override
        public final void onChange() {
            FragmentOnboardingMiddleInitialBinding binding = FragmentOnboardingMiddleInitialBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.editText);
            OnboardingViewModel viewModel = binding.viewModel;
            if(viewModel != null) {
                MutableLiveData<String> data = viewModel.inputValue;
                if(data != null) {
                    data.setValue(text);
                }
            }
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings (0 input, 1 option, 2
        // lock); only fieldId 0 counts, and returning true makes the framework schedule a rebind.
        switch(localFieldId) {
            case 0: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
            case 1: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            }
            case 2: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        // Assigned before bit 8 is set so the next executeBindings reads the new view model and
        // registers all three LiveData fields against it.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id and always returns false, so the view model can be set only
        // through setViewModel.
        return false;
    }
}
