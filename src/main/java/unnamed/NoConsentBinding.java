/*
 * Holds the no-consent bottom sheet's views: a close icon, suspend and back buttons, and an error
 * text. bind wraps an already inflated bottom_sheet_no_consent. The binding observes no fields and
 * takes no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/bottom_sheet_no_consent; BottomSheetNoConsentBinding builds it.
 */
public abstract class NoConsentBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final VryActionButton suspendButton;
    public final VryActionButton backButton;
    public final android.widget.TextView errorText;

    protected NoConsentBinding(Object bindingComponent, View root, AppCompatImageView closeIcon, VryActionButton suspendButton, VryActionButton backButton, android.widget.TextView errorText) {
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.suspendButton = suspendButton;
        this.backButton = backButton;
        this.errorText = errorText;
    }

    public static NoConsentBinding bind(View view) {
        // The view must be the root of bottom_sheet_no_consent; the cast fails if the binding made
        // for it is of another type.
        return (NoConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_no_consent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
