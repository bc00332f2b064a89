/*
 * Holds references to the views of the onboarding name form, so code can reach the check box, the
 * bottom panel, the three text inputs and the error text through typed final fields. A subclass
 * calls the constructor with views that are already inflated and stores the view model itself.
 * bind asks the data binding library for the binding of fragment_onboarding_name on an existing
 * view and casts the result to this type.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * The 5 passed to the parent is the count of tracked local fields; setViewModel is left to
 * subclasses.
 */
public abstract class OnboardingFormBinding extends ViewDataBinding {
    public final VryOnBoardingBottomPanel bottomPanel;
    public final CheckBox checkBox;
    public final TextView errorText;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public OnboardingViewModel viewModel;

    public static final int NO_FLAGS = 0;


    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static OnboardingFormBinding bind(View view) {
        // The layout id passed here must match the inflated view; the result is cast, so the
        // binding returned for that layout must be a subclass of this type.
        return (OnboardingFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_name);
    }

    public OnboardingFormBinding(Object bindingComponent, View view, VryOnBoardingBottomPanel vryOnBoardingBottomPanel, CheckBox checkBox, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView) {
        super(bindingComponent, view, 5);
        this.bottomPanel = vryOnBoardingBottomPanel;
        this.checkBox = checkBox;
        // The second to fourth text inputs go to name, email and phone in that order.
        this.nameLayout = textInputLayout;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        // The TextView is the last constructor argument, after the three text inputs.
        this.errorText = textView;
    }
}
