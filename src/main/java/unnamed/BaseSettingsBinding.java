/*
 * A data-binding class for the employment page of the onboarding vault application. It keeps the
 * page's three dropdowns, checkbox, text input, label and bottom panel, and an OnboardingViewModel
 * field whose setter is left to a subclass. The static factories bind or inflate
 * fragment_onboarding_vault_application through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views of layout/fragment_onboarding_vault_application (the vault application employment page).
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final VryDropDown view7;
    public final VryOnBoardingBottomPanel view11;
    public final CheckBox view1;
    public final TextInputLayout view2;
    public final VryDropDown view8;
    public final TextView view10;
    public final VryDropDown view6;

    /**
     * The parameters do not follow the numbering in the view names, so each argument is matched to
     * the field of the same name, not by position.
     */
    protected BaseSettingsBinding(Object bindingComponent, View root, VryDropDown view7, VryOnBoardingBottomPanel view11, CheckBox view1, TextInputLayout view2, VryDropDown view8, TextView view10, VryDropDown view6) {
        super(bindingComponent, root, 0);
        this.view7 = view7;
        this.view11 = view11;
        this.view1 = view1;
        this.view2 = view2;
        this.view8 = view8;
        this.view10 = view10;
        this.view6 = view6;
    }

    /**
     * Nothing in this class writes the field, so it stays null until some code assigns it.
     */
    public OnboardingViewModel viewModel;

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static BaseSettingsBinding bind(View view) {
        return (BaseSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_vault_application);
    }

    public static BaseSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BaseSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_vault_application, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
