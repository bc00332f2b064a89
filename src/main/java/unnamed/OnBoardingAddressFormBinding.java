/*
 * Binding base for the onboarding address form. It exposes the bottom panel, the first address
 * line and zip inputs, the state drop-down and the error text, and it holds the
 * OnboardingViewModel that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views and view model of layout/fragment_onboarding_address (the onboarding address form);
 * OnBoardingFormBinding binds them.
 */
public abstract class OnBoardingAddressFormBinding extends ViewDataBinding {
    public final VryOnBoardingBottomPanel bottomPanel;
    public final TextInputLayout edittextAddress1;
    public final TextInputLayout edittextZip;
    public final VryDropDown stateDropDown;
    public final TextView textError;
    protected OnboardingViewModel viewModel;

    protected OnBoardingAddressFormBinding(Object bindingComponent, View root, VryOnBoardingBottomPanel bottomPanel, TextInputLayout edittextAddress1, TextInputLayout edittextZip, VryDropDown stateDropDown, TextView textError) {
        // Unlike the other bindings here, four local fields are reserved for observation, so the
        // subclass can watch observable values.
        super(bindingComponent, root, 4);
        this.bottomPanel = bottomPanel;
        this.edittextAddress1 = edittextAddress1;
        this.edittextZip = edittextZip;
        this.stateDropDown = stateDropDown;
        this.textError = textError;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and bound.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
