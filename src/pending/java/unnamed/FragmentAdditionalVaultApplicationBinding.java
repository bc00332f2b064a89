package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_additional_vault_application; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentAdditionalVaultApplicationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextInputLayout inputLayout;
    public final VryDropDown industryDropDown;
    public final VryDropDown annualRevenueDropDown;
    public final VryDropDown employeesDropDown;
    public final TextView disclaimerText;
    public final VryOnBoardingBottomPanel bottomPanel;
    protected Object mViewModel;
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
        super(bindingComponent, root, 0);
        this.inputLayout = (TextInputLayout) views[1];
        this.industryDropDown = (VryDropDown) views[2];
        this.annualRevenueDropDown = (VryDropDown) views[3];
        this.employeesDropDown = (VryDropDown) views[4];
        this.disclaimerText = (TextView) views[5];
        this.bottomPanel = (VryOnBoardingBottomPanel) views[6];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public Object getViewModel() {
        return mViewModel;
    }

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

    public static FragmentAdditionalVaultApplicationBinding bind(View view) {
        return (FragmentAdditionalVaultApplicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_additional_vault_application);
    }
}
