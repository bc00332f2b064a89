/*
 * Declares the account info screen's views for a subclass to fill. The constructor stores the
 * loader, contacts list, error view, toolbar and account rows passed to it, then finds two more
 * views by id under the root. There are no observable fields and no accepted variables, so these
 * view references are the binding's only state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.account.VryAccountRowLayout;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views and variables of layout/activity_account_info; ActivityAccountInfoBindingImpl builds it.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
    public final SpinKitView deleteAccountLoader;
    public final ShimmerRecyclerView emergencyContactsList;
    public final VryEmptyDataView errorView;
    public final VryAccountRowLayout rowAddContact;
    public final VryAccountRowLayout rowAddress;
    public final VryAccountRowLayout rowDeleteAccount;
    public final VryAccountRowLayout rowEmail;
    public final VryAccountRowLayout rowName;
    public final VryAccountRowLayout rowPassword;
    public final VryAccountRowLayout rowPhone;
    public final MaterialToolbar toolbar;
    /** The error message and retry button that AccountInfoActivity reads (looked up by id). */
    public final TextView tvEmptyMessage;
    public final View buttonTryAgain;

    protected ActivityAccountInfoBinding(Object bindingComponent, View root, SpinKitView deleteAccountLoader, ShimmerRecyclerView emergencyContactsList, VryEmptyDataView errorView, VryAccountRowLayout rowAddContact, VryAccountRowLayout rowAddress, VryAccountRowLayout rowDeleteAccount, VryAccountRowLayout rowEmail, VryAccountRowLayout rowName, VryAccountRowLayout rowPassword, VryAccountRowLayout rowPhone, MaterialToolbar toolbar) {
        // Zero local fields: nothing is observed, so no field change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.deleteAccountLoader = deleteAccountLoader;
        this.emergencyContactsList = emergencyContactsList;
        this.errorView = errorView;
        this.rowAddContact = rowAddContact;
        this.rowAddress = rowAddress;
        this.rowDeleteAccount = rowDeleteAccount;
        this.rowEmail = rowEmail;
        this.rowName = rowName;
        this.rowPassword = rowPassword;
        this.rowPhone = rowPhone;
        this.toolbar = toolbar;
        // Each lookup returns the first view under root with that id, or null if there is none, so
        // readers of these two fields have to allow for null.
        this.tvEmptyMessage = root.findViewById(R.id.tv_empty_message);
        this.buttonTryAgain = root.findViewById(R.id.button_try_again);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so nothing can be set on this binding through
        // setVariable.
        return false;
    }
}
