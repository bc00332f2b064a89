/*
 * Holds the account selection layout's views for code to read. A generated subclass passes them
 * and the count of observed fields to the constructor. The static bind and inflate methods create
 * it for fragment_vault_account_select with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_vault_account_select (fragment vault account select); FragmentVaultAccountSelectBinding binds them.
 */
public abstract class VaultAccountSelectBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final RecyclerView accountsList;
    public final VryActionButton goToAccountButton;
    public final LinearLayout standardBottomSheet;

    /**
     * localFieldCount comes from the subclass: the number of observable fields the layout watches.
     */
    protected VaultAccountSelectBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialToolbar toolbar, RecyclerView accountsList, VryActionButton goToAccountButton, LinearLayout standardBottomSheet) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.accountsList = accountsList;
        this.goToAccountButton = goToAccountButton;
        this.standardBottomSheet = standardBottomSheet;
    }

    public static VaultAccountSelectBinding bind(View view) {
        // The view must be the root of that layout; the result is cast to this type.
        return (VaultAccountSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_account_select);
    }

    public static VaultAccountSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (VaultAccountSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_account_select, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static VaultAccountSelectBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }
}
