/*
 * Holds final references to the sign-up form's views, each assigned once in the constructor. It
 * also holds a view model reference that a concrete subclass stores through setViewModel and
 * callers read through getViewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Base binding of the third-party sign-up form (activity_third_party_signup), holding the views
 * from the layout and the SignUpViewModel that a subclass binds.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
    public final VryActionButton buttonCreateAccount;

    public final TextInputLayout emailLayout;

    public final TextInputLayout edittextFirstname;

    public final VryDropDown dropDown;

    public final TextInputLayout edittextLastname;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final CheckBox termsCheckBox;

    public final TextView termsErrorText;

    public final TextView subtitleText;

    public final VryActionButton viewTermsButton;

    public AddressFormBinding(final Object _bindingComponent, final View _root,
            final VryActionButton buttonCreateAccount, final TextInputLayout emailLayout,
            final TextInputLayout edittextFirstname, final VryDropDown dropDown,
            final TextInputLayout edittextLastname, final TextInputLayout addressLayout,
            final TextInputLayout cityLayout, final CheckBox termsCheckBox,
            final TextView termsErrorText, final TextView subtitleText,
            final VryActionButton viewTermsButton) {
        // The 7 passed to ViewDataBinding is the number of observable local fields a concrete
        // subclass can register for change tracking.
        super(_bindingComponent, _root, 7);
        this.buttonCreateAccount = buttonCreateAccount;
        this.emailLayout = emailLayout;
        this.edittextFirstname = edittextFirstname;
        this.dropDown = dropDown;
        this.edittextLastname = edittextLastname;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.termsCheckBox = termsCheckBox;
        this.termsErrorText = termsErrorText;
        this.subtitleText = subtitleText;
        this.viewTermsButton = viewTermsButton;
    }

    /**
     * Null until something assigns it, so getViewModel returns null before the first model is set.
     */
    protected SignUpViewModel mViewModel;

    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so each concrete binding decides how a new model is stored and applied to the
     * views; getViewModel only reads mViewModel, so it reflects a model only if the implementation
     * assigns that field.
     */
    public abstract void setViewModel(final SignUpViewModel viewModel);
}
