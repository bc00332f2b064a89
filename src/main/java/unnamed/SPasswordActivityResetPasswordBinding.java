/*
 * Keeps references to the reset-password screen's views and its view model for subclasses.
 * setVariable refuses every id, so the view model can arrive only through setViewModel, which each
 * subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variable of layout/activity_reset_password under the names ResetPasswordActivity and its
 * result handlers read; ProfileBinding (the mapper's class for the layout) builds it. The terms line
 * (termsWarningText) is the view the binding names checkboxLabel, the screen's root (parentLayout)
 * its scrollView.
 */
public abstract class SPasswordActivityResetPasswordBinding extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final TextInputLayout confirmPasswordLayout;
    public final ScrollView scrollView;
    public final ScrollView parentLayout;
    public final TextView lengthRule;
    public final TextView lowercaseRule;
    public final TextView digitRule;
    public final TextView specialRule;
    public final TextView uppercaseRule;
    public final CheckBox checkboxEdit;
    public final TextView checkboxLabel;
    public final TextView termsWarningText;
    public final VryActionButton viewTermsButton;
    public final TextView errorText;
    public final ContentLoadingProgressBar loadingView;
    /**
     * Public and not final; setViewModel is abstract, so whether it fills this field is up to the
     * subclass.
     */
    public ResetPasswordViewModel viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding, so the subclass decides how many
     * observable fields it watches.
     */
    protected SPasswordActivityResetPasswordBinding(Object bindingComponent, View root, int localFieldCount, VryActionButton actionButton, TextInputLayout confirmPasswordLayout, ScrollView scrollView, TextView lengthRule, TextView lowercaseRule, TextView digitRule, TextView specialRule, TextView uppercaseRule, CheckBox checkboxEdit, TextView checkboxLabel, VryActionButton viewTermsButton, TextView errorText, ContentLoadingProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.scrollView = scrollView;
        // Both fields hold one object, so anything done through either one shows through the
        // other.
        this.parentLayout = scrollView;
        this.lengthRule = lengthRule;
        this.lowercaseRule = lowercaseRule;
        this.digitRule = digitRule;
        this.specialRule = specialRule;
        this.uppercaseRule = uppercaseRule;
        this.checkboxEdit = checkboxEdit;
        this.checkboxLabel = checkboxLabel;
        // The same TextView as checkboxLabel, so hiding or recolouring one hides or recolours the
        // other.
        this.termsWarningText = checkboxLabel;
        this.viewTermsButton = viewTermsButton;
        this.errorText = errorText;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
