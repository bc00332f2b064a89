package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variable of layout/activity_student_badging (an email field bound both ways to the
 * view model); LoginEmailBinding builds it.
 */
public abstract class LoginEmailBindingBase extends ViewDataBinding {
    public final VryActionButton submitButton;
    public final TextInputLayout emailInputLayout;
    public final TextView textError;
    public final TextInputEditText emailText;
    public final MaterialToolbar toolbar;
    protected EmailViewModel viewModel;

    protected LoginEmailBindingBase(Object bindingComponent, View root, VryActionButton submitButton,
            TextInputLayout emailInputLayout, TextView textError, TextInputEditText emailText, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.emailInputLayout = emailInputLayout;
        this.textError = textError;
        this.emailText = emailText;
        this.toolbar = toolbar;
    }

    public EmailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EmailViewModel viewModel);
}
