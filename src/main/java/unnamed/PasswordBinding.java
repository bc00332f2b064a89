/*
 * Abstract data-binding class for the password update layout. It keeps final references to the
 * layout's views, taken once in the constructor, plus the passwordVM variable, whose setter the
 * concrete binding class supplies. Screens get an instance from inflate, or from bind on a view
 * already inflated from that layout, then set the view model so the layout's expressions can read
 * it. The rule texts and the requirements container let the screen show which password rules are
 * met.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_update_password (fragment update password); FragmentUpdatePasswordBinding binds them.
 */
public abstract class PasswordBinding extends ViewDataBinding {
    public final TextInputLayout cardOldPassword;
    public final TextInputEditText etPassword;
    public final TextInputLayout etlConfirmPassword;
    public final TextInputEditText etPasswordConfirm;
    public final TextView lengthRuleText;
    public final TextView uppercaseRuleText;
    public final TextView lowercaseRuleText;
    public final TextView digitRuleText;
    public final TextView specialCharRuleText;
    public final VryActionButton actionButton;
    public final LinearLayout ptRequirements;
    /**
     * Null until setPasswordVM runs; getPasswordVM returns whatever was last set.
     */
    protected PasswordViewModel mPasswordVM;

    protected PasswordBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout cardOldPassword, TextInputEditText etPassword, TextInputLayout etlConfirmPassword, TextInputEditText etPasswordConfirm, TextView lengthRuleText, TextView uppercaseRuleText, TextView lowercaseRuleText, TextView digitRuleText, TextView specialCharRuleText, VryActionButton actionButton, LinearLayout ptRequirements) {
        // localFieldCount is handed on so the base class can size its tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.cardOldPassword = cardOldPassword;
        this.etPassword = etPassword;
        this.etlConfirmPassword = etlConfirmPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.lengthRuleText = lengthRuleText;
        this.uppercaseRuleText = uppercaseRuleText;
        this.lowercaseRuleText = lowercaseRuleText;
        this.digitRuleText = digitRuleText;
        this.specialCharRuleText = specialCharRuleText;
        this.actionButton = actionButton;
        this.ptRequirements = ptRequirements;
    }

    public PasswordViewModel getPasswordVM() {
        return mPasswordVM;
    }

    public abstract void setPasswordVM(PasswordViewModel passwordVM);

    public static PasswordBinding bind(View view) {
        // Binds a view already inflated from fragment_update_password; the cast assumes that
        // layout.
        return (PasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_password);
    }

    public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }
}
