/*
 * Two-way binds a single text field to the tax ID LiveData of an OnboardingViewModel.
 * executeBindings copies the LiveData value into the field, and an inverse listener installed on
 * the field writes each edit back into the same LiveData. Bit 1 marks a LiveData change, bit 2 a
 * new view model and bit 4 a full invalidation, so mask 7 covers the text update while the text
 * watcher is attached only on bit 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class FragmentBgCheckAcknowledgeBinding extends BgCheckAcknowledgeBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each edit of editText; with no view model, or a null LiveData, the typed text is not
     * stored anywhere.
     */
    public final InverseBindingListener editTextChangedListener;
    public final TextInputEditText editText;
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_min_ok, 2);
        sViewsWithIds.put(R.id.checkbox_cali, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.full_name_edittext, 6);
        sViewsWithIds.put(R.id.onboarding_bottom_panel, 7);
    }

    public FragmentBgCheckAcknowledgeBinding(DataBindingComponent component, View root) {
        // Eight slots: the root at 0, the edit field at 1, and the six mapped IDs at 2 through 7.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentBgCheckAcknowledgeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (VryOnBoardingBottomPanel) views[7]);
        this.editTextChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                FragmentBgCheckAcknowledgeBinding binding = FragmentBgCheckAcknowledgeBinding.this;
                String text = TextViewBindingAdapter.getTextString(binding.editText);
                OnboardingViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getTaxIdLiveData();
                    if (liveData != null) {
                        // Setting the value notifies the observer registered in slot 0, so
                        // onFieldChange marks bit 1 and the next rebind writes the same text back
                        // into the field.
                        liveData.setValue(text);
                    }
                }

            }
        };
        this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        TextInputEditText editText = (TextInputEditText) views[1];
        this.editText = editText;
        editText.setTag(null);
        this.setRootTag(root);
        // Leaves only bit 4 set, so the first executeBindings both fills in the text and attaches
        // the watcher.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel viewModel = this.viewModel;
        // Any of the three bits refreshes the text: a new value, a new view model or a full
        // invalidation.
        long viewModelDirty = dirty & 7L;
        String taxId = null;
        if (viewModelDirty != 0L) {
            MutableLiveData<String> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getTaxIdLiveData();
            }

            // Re-registering slot 0 on every pass keeps the observer on the current view model's
            // LiveData after setViewModel swaps it.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                taxId = liveData.getValue();
            }
        }

        // A null view model or LiveData leaves taxId null, which clears the field.
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.editText, taxId);
        }

        if ((dirty & 4L) != 0L) {
            // Only invalidateAll sets bit 4, so setViewModel never reattaches the watcher. The
            // listener reads binding.viewModel at the moment of each change, so it follows later
            // view models without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextChangedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            boolean result = changed;
            // Only field ID 0 from slot 0 marks the binding dirty; any other change returns false,
            // meaning no rebind is needed.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                result = true;
            }

            return result;
        }
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // 46 is the ID that setVariable routes to this setter.
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 46) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }
}
