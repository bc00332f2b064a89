/*
 * Abstract data-binding class for the phone verification dialog layout: it keeps final references
 * to the name and number texts and the four action buttons, taken once in the constructor. The
 * layout declares no variables, so the base class tracks no observed fields and the views are
 * reached only through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/dialog_phone_verification; DialogPhoneVerificationBinding builds it.
 */
public abstract class PhoneVerificationBinding extends ViewDataBinding {
    public final TextView fullNameText;
    public final TextView phoneNumberText;
    public final VryActionButton sendCodeButton;
    public final VryActionButton newPhoneButton;
    public final VryActionButton logoutButton;
    public final VryActionButton supportButton;

    protected PhoneVerificationBinding(Object bindingComponent, View root, TextView fullNameText, TextView phoneNumberText, VryActionButton sendCodeButton, VryActionButton newPhoneButton, VryActionButton logoutButton, VryActionButton supportButton) {
        // Zero observed fields, since nothing in the layout is bound to data.
        super(bindingComponent, root, 0);
        this.fullNameText = fullNameText;
        this.phoneNumberText = phoneNumberText;
        this.sendCodeButton = sendCodeButton;
        this.newPhoneButton = newPhoneButton;
        this.logoutButton = logoutButton;
        this.supportButton = supportButton;
    }

    public static PhoneVerificationBinding bind(View view) {
        return (PhoneVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_phone_verification);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setting any binding variable on this class has no
        // effect.
        return false;
    }
}
