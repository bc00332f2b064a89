package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;
import com.seldevel.SeldevelFrameView;

/** The views and variable of the activity_login layout (ActivityLoginBinding binds them). */
public abstract class LoginBinding extends ViewDataBinding {
    public final SeldevelFrameView LoginBottom;
    public final VryActionButton actionButtonLayout;
    public final ScrollView backgroundViewLogin;
    public final VryActionButton chatButton;
    public final TextInputLayout emailTextInput;
    public final NoCopyTextInputEditText emailInput;
    public final TextView helpButton;
    public final VryActionButton signupButton;
    public final TextView errorText;
    public final TextInputLayout passwordTextInput;
    protected LoginViewModel viewModel;

    protected LoginBinding(DataBindingComponent bindingComponent, View root, SeldevelFrameView loginBottom,
                           VryActionButton actionButtonLayout, ScrollView backgroundViewLogin, VryActionButton chatButton,
                           TextInputLayout emailTextInput, NoCopyTextInputEditText emailInput, TextView helpButton,
                           VryActionButton signupButton, TextView errorText, TextInputLayout passwordTextInput) {
        super(bindingComponent, root, 3);
        this.LoginBottom = loginBottom;
        this.actionButtonLayout = actionButtonLayout;
        this.backgroundViewLogin = backgroundViewLogin;
        this.chatButton = chatButton;
        this.emailTextInput = emailTextInput;
        this.emailInput = emailInput;
        this.helpButton = helpButton;
        this.signupButton = signupButton;
        this.errorText = errorText;
        this.passwordTextInput = passwordTextInput;
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
