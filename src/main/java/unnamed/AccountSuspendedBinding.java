/*
 * Holds the views of the suspended-account layout as typed fields. bind() goes through the default
 * binding component and returns the layout's generated implementation, which finds the views and
 * passes them to the constructor. The layout declares no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/fragment_account_suspended; AccountSuspendedBindingImpl builds it.
 */
public abstract class AccountSuspendedBinding extends ViewDataBinding {
    public final AppCompatTextView accountReinstatedDateText;
    public final AppCompatTextView accountReinstatedLabelText;
    public final LinearLayoutCompat accountReinstatedLayout;
    public final ConstraintLayout accountSuspendedLayout;
    public final VryActionButton contactSupportButton;
    public final AppCompatTextView suspendedReasonLabelText;
    public final AppCompatTextView suspendedReasonText;

    protected AccountSuspendedBinding(Object bindingComponent, View root, AppCompatTextView accountReinstatedDateText, AppCompatTextView accountReinstatedLabelText, LinearLayoutCompat accountReinstatedLayout, ConstraintLayout accountSuspendedLayout, VryActionButton contactSupportButton, AppCompatTextView suspendedReasonLabelText, AppCompatTextView suspendedReasonText) {
        // The 0 tells the base binding that it tracks no observable fields.
        super(bindingComponent, root, 0);
        this.accountReinstatedDateText = accountReinstatedDateText;
        this.accountReinstatedLabelText = accountReinstatedLabelText;
        this.accountReinstatedLayout = accountReinstatedLayout;
        this.accountSuspendedLayout = accountSuspendedLayout;
        this.contactSupportButton = contactSupportButton;
        this.suspendedReasonLabelText = suspendedReasonLabelText;
        this.suspendedReasonText = suspendedReasonText;
    }

    public static AccountSuspendedBinding bind(View view) {
        // The layout id picks which generated binding the library builds for this view, and the
        // cast relies on the view coming from fragment_account_suspended.
        return (AccountSuspendedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_suspended);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this layout.
        return false;
    }
}
