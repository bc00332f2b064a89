package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Base binding for the address form, holding the views from the layout and the SignUpViewModel
 * that a subclass binds.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
    public final VryActionButton actionButton;

    public final TextInputLayout nameLayout;

    public final TextInputLayout surnameLayout;

    public final VryDropDown dropDown;

    public final TextInputLayout countryLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final CheckBox termsCheckBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final VryActionButton submitButton;

    public AddressFormBinding(final Object _bindingComponent, final View _root,
            final VryActionButton actionButton, final TextInputLayout nameLayout,
            final TextInputLayout surnameLayout, final VryDropDown dropDown,
            final TextInputLayout countryLayout, final TextInputLayout addressLayout,
            final TextInputLayout cityLayout, final CheckBox termsCheckBox,
            final TextView titleText, final TextView subtitleText,
            final VryActionButton submitButton) {
        // Seven observed fields; a subclass must keep its local field ids in the range 0 to 6.
        super(_bindingComponent, _root, 7);
        this.actionButton = actionButton;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.dropDown = dropDown;
        this.countryLayout = countryLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.termsCheckBox = termsCheckBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
    }

    public SignUpViewModel viewModel;

    public abstract void setViewModel(final SignUpViewModel viewModel);
}
