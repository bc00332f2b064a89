/*
 * Fills the inherited fields of VaultAccountSelectBinding with the account selection screen's
 * views: an app bar, a toolbar, the accounts recycler, an action button and a bottom sheet layout.
 * The public constructor maps six slots by id. The private constructor passes slots 1 to 5 to the
 * superclass, clears the CoordinatorLayout root's tag, registers on the root and schedules a
 * rebind. With no variables or bound expressions, each pass only resets dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_vault_account_select (fragment vault account select): looks its views up by id; it has no bound expressions.
 */
public final class FragmentVaultAccountSelectBinding extends VaultAccountSelectBinding {
    /**
     * Id-to-slot table; the order 1 to 5 matches the superclass constructor's parameters.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.accounts_list, 3);
        viewsWithIds.put(R.id.go_to_account_button, 4);
        viewsWithIds.put(R.id.standard_bottom_sheet, 5);
    }

    public FragmentVaultAccountSelectBinding(DataBindingComponent component, View root) {
        // A size of 6 is the root plus five views with ids.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentVaultAccountSelectBinding(DataBindingComponent component, View root, Object[] views) {
        // A wrong view type in any slot throws a ClassCastException here, before the root is
        // tagged.
        super(component, root, 0, (AppBarLayout) views[1], (MaterialToolbar) views[2], (RecyclerView) views[3], (VryActionButton) views[4], (LinearLayout) views[5]);
        ((CoordinatorLayout) views[0]).setTag(null);
        // Tags the root so a later lookup by view can find this binding.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the layout.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the -1 start until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
