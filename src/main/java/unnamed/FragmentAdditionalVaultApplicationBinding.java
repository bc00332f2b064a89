/*
 * Holds the view references for the additional vault application form and keeps the data-binding
 * bookkeeping for it. The public constructor walks the inflated tree once with mapBindings. The
 * private constructor then casts the found views into the superclass fields, tags the root and
 * calls invalidateAll to schedule the first pass. One dirty bit is shared by setViewModel,
 * invalidateAll and executeBindings under the object's lock, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_additional_vault_application (views declared in AdditionalVaultApplicationBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class FragmentAdditionalVaultApplicationBinding extends AdditionalVaultApplicationBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * ids take slots 1 to 6 and the array needs 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.industry_drop_down, 2);
        sViewsWithIds.put(R.id.annual_revenue_drop_down, 3);
        sViewsWithIds.put(R.id.employees_drop_down, 4);
        sViewsWithIds.put(R.id.disclaimer_text, 5);
        sViewsWithIds.put(R.id.bottom_panel, 6);
    }

    public FragmentAdditionalVaultApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAdditionalVaultApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextInputLayout) views[1], (VryDropDown) views[2], (VryDropDown) views[3], (VryDropDown) views[4], (TextView) views[5], (VryOnBoardingBottomPanel) views[6]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Clearing the root's layout tag and then storing this binding on the root lets
        // DataBindingUtil find this instance from the view later.
        setRootTag(root);
        invalidateAll();
    }


    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the value before taking the lock, then sets bit 1 and notifies property listeners
     * before scheduling the rebind; the rebind itself only resets the flags.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
