/*
 * Concrete binding for the brand-choice fragment that two-way binds the search input's text to the
 * view model's errorMessage live data. setViewModel, a live-data change and invalidateAll each set
 * a bit in dirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * a lock, re-registers the observer on the current errorMessage, writes its value into the search
 * input, and installs the text watcher only on a full invalidation. Text the user types returns
 * through searchTextWatcher into errorMessage.setValue, which triggers onFieldChange and another
 * rebind.
 */
package unnamed;

import selnevel.loading.skeleton.layout.SkeletonConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class FragmentChooseBrandBinding extends ChooseBrandBinding {
    /**
     * Maps the view ids of views that have no binding expression to their slots in the ten-element
     * array that mapBindings fills. Slots 0 (the root layout) and 1 (the search input) are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Called when the search text changes. It writes the text into errorMessage only when both the
     * view model and its live data are non-null; otherwise the typed text is not stored anywhere.
     */
    public final InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChooseBrandBinding binding = FragmentChooseBrandBinding.this;
            String textString = TextViewBindingAdapter.getTextString(binding.searchInput);
            RewardsViewModel viewModelErrorMessage = binding.viewModel;
            if (viewModelErrorMessage != null) {
                MutableLiveData<String> errorMessage = viewModelErrorMessage.errorMessage;
                if (errorMessage != null) {
                    errorMessage.setValue(textString);
                }
            }
        }
    };
    /**
     * Bit 1 means errorMessage changed, bit 2 means the view model was replaced, and bit 4 means a
     * full invalidation. The initial -1 is overwritten with 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.quavora.veryable.R.id.no_brands_view, 2);
        sparseIntArray.put(com.quavora.veryable.R.id.brands_content_view, 3);
        sparseIntArray.put(com.quavora.veryable.R.id.choose_brand_explanation_view, 4);
        sparseIntArray.put(com.quavora.veryable.R.id.brand_search_layout, 5);
        sparseIntArray.put(com.quavora.veryable.R.id.brands_recycler, 6);
        sparseIntArray.put(com.quavora.veryable.R.id.button_group, 7);
        sparseIntArray.put(com.quavora.veryable.R.id.choose_brand_button, 8);
        sparseIntArray.put(com.quavora.veryable.R.id.disable_view, 9);
    }

    public FragmentChooseBrandBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the number of view slots: the root, the search input and the eight ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentChooseBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[5], (TextInputEditText) bindings[1], (SkeletonConstraintLayout) bindings[3], (ShimmerRecyclerView) bindings[6], (SkeletonConstraintLayout) bindings[7], (VryActionButton) bindings[8], (TextView) bindings[4], (View) bindings[9], (VryEmptyDataView) bindings[2]);
        this.searchInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means flags set by another thread while
        // bindings run stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String l1PErrorMessageGetValue = null;
        RewardsViewModel viewModelErrorMessage = viewModel;
        MutableLiveData<String> errorMessage = null;
        // Mask 7 covers all three bits. For example, setViewModel leaves the flags at 2, and 2 & 7
        // is non-zero. The new model's errorMessage is then read and moved into observer slot 0
        // (or unregistered when null), and its value, or null, becomes the text.
        if ((dirtyFlags & 7) != 0) {
            if (viewModelErrorMessage != null) {
                errorMessage = viewModelErrorMessage.errorMessage;
            }
            updateLiveDataRegistration(0, errorMessage);
            if (errorMessage != null) {
                l1PErrorMessageGetValue = errorMessage.getValue();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, l1PErrorMessageGetValue);
        }
        // 2 & 4 is zero, so replacing the view model or changing the data never reinstalls the
        // watcher. It is set only when invalidateAll runs, including the first bind.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which holds the registered errorMessage live data, is observed, so changes
        // reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelErrorMessage((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> mutableLiveData, int fieldId) {
        // A LiveData observer reports its changes with fieldId 0, which marks bit 1 dirty so the
        // next executeBindings re-reads the value.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RewardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 46 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, because this layout declares only the view
        // model variable.
        if (variableId == 46) {
            setViewModel((RewardsViewModel) variable);
            return true;
        }
        return false;
    }
}
