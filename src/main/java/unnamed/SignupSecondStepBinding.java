/*
 * Abstract data-binding class for the second sign-up step, holding the layout's views as final
 * fields. It is obtained through bind or inflate, which both use the default binding component for
 * fragment_signup_second_step and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Views of layout/fragment_signup_second_step (the second sign-up step).
 */
public abstract class SignupSecondStepBinding extends ViewDataBinding {
    // Under the names SignupSecondStepFragment and PasswordStrengthColorizer read: the password
    // (first), its repeat (second) and the phone number (third), the password rule badges.
    public final VryActionButton buttonCreateAccount;
    /**
     * SignupStepClickListener turns this off, and shows loading on the create button, once a valid
     * form opens the code dialog.
     */
    public final VryActionButton buttonPrevious;
    /**
     * Shows the mismatch error when the repeat differs from the password.
     */
    public final TextInputLayout secondInputLayout;
    public final VryDropDown optionDropdown;
    /**
     * Shows the rules error when the trimmed password fails PasswordValidator.
     */
    public final TextInputLayout firstInputLayout;
    /**
     * Shows the phone error unless the number has exactly ten digits.
     */
    public final TextInputLayout thirdInputLayout;
    public final VryActionButton loginButton;
    public final LinearLayout passwordReqsLayout;
    /**
     * One badge for each rule PasswordValidator checks: length, lowercase, digit, special
     * character and uppercase.
     */
    public final TextView lengthCheckBadge;
    public final TextView lowerCaseCheckBadge;
    public final TextView numberCheckBadge;
    public final TextView specialCheckBadge;
    public final TextView upperCaseCheckBadge;
    public final CheckBox termsCheckBox;
    /** The terms line is the check box's own text. */
    public final TextView termsMessage;
    public final TextView validationHint;
    public final VryActionButton viewTermsButton;

    /**
     * The parameter order differs from the field order. Each argument goes to its own field,
     * except view5, which fills both termsCheckBox and termsMessage, so those two fields hold one
     * view.
     */
    protected SignupSecondStepBinding(Object bindingComponent, View root, VryActionButton view20, VryActionButton view19, TextInputLayout view15, VryDropDown view16, TextInputLayout view14, TextInputLayout view17, VryActionButton view22, LinearLayout view8, TextView view9, TextView view11, TextView view12, TextView view13, TextView view10, CheckBox view5, TextView view4, VryActionButton view18) {
        // Five LiveData fields are observed (FragmentSignupSecondStepBinding registers ids 0 to 4).
        super(bindingComponent, root, 5);
        this.buttonCreateAccount = view20;
        this.buttonPrevious = view19;
        this.secondInputLayout = view15;
        this.optionDropdown = view16;
        this.firstInputLayout = view14;
        this.thirdInputLayout = view17;
        this.loginButton = view22;
        this.passwordReqsLayout = view8;
        this.lengthCheckBadge = view9;
        this.lowerCaseCheckBadge = view11;
        this.numberCheckBadge = view12;
        this.specialCheckBadge = view13;
        this.upperCaseCheckBadge = view10;
        this.termsCheckBox = view5;
        this.termsMessage = view5;
        this.validationHint = view4;
        this.viewTermsButton = view18;
    }

    /**
     * Public and never set in this class; setViewModel is left to the concrete binding.
     */
    public SignupViewModel viewModel;

    public abstract void setViewModel(SignupViewModel viewModel);

    /**
     * Binds a view already inflated from fragment_signup_second_step; the cast assumes the binding
     * returned is for this layout.
     */
    public static SignupSecondStepBinding bind(View view) {
        return (SignupSecondStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_signup_second_step);
    }

    public static SignupSecondStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent, as LayoutInflater does.
        return (SignupSecondStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_second_step, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
