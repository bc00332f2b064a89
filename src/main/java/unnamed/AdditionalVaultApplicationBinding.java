/*
 * Abstract binding for the additional vault application form, which holds the input layout, three
 * drop-downs, disclaimer text and bottom panel. FragmentAdditionalVaultApplicationBinding builds
 * the concrete instance. bind looks up the view's existing binding for this layout through the
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views and variables of layout/fragment_additional_vault_application; FragmentAdditionalVaultApplicationBinding builds it.
 */
public abstract class AdditionalVaultApplicationBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final VryDropDown industryDropDown;
    public final VryDropDown annualRevenueDropDown;
    public final VryDropDown employeesDropDown;
    public final TextView disclaimerText;
    public final VryOnBoardingBottomPanel bottomPanel;
    protected Object mViewModel;

    protected AdditionalVaultApplicationBinding(Object bindingComponent, View root, TextInputLayout inputLayout, VryDropDown industryDropDown, VryDropDown annualRevenueDropDown, VryDropDown employeesDropDown, TextView disclaimerText, VryOnBoardingBottomPanel bottomPanel) {
        // Passes zero local fields, so this base registers nothing observable.
        super(bindingComponent, root, 0);
        this.inputLayout = inputLayout;
        this.industryDropDown = industryDropDown;
        this.annualRevenueDropDown = annualRevenueDropDown;
        this.employeesDropDown = employeesDropDown;
        this.disclaimerText = disclaimerText;
        this.bottomPanel = bottomPanel;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the value; it neither marks the binding dirty nor requests a rebind.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public static AdditionalVaultApplicationBinding bind(View view) {
        // The cast holds only if the binding found for the view is of this type.
        return (AdditionalVaultApplicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_additional_vault_application);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so a view model can be set only through setViewModel.
        return false;
    }
}
