/*
 * Binds fragment_accounts_list. The public constructor has mapBindings collect the
 * ConstraintLayout root and five views with ids into a six-slot array, and the private one casts
 * the slots into the list, empty view, or text, add button and add FAB fields. After casting, it
 * clears the root's tag, tags the root with this binding and calls invalidateAll. invalidateAll
 * sets the dirty flags to 1 and requests a rebind, which executeBindings answers by clearing them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_accounts_list; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentAccountsListBinding extends ViewDataBinding {
    /**
     * Gives each view id a slot from 1 to 5. Slot 0 is the root, so the array mapBindings fills
     * has 6 slots, and each index must match the cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ShimmerRecyclerView accountsList;
    public final VryEmptyDataView emptyView;
    public final TextView orText;
    public final VryActionButton addActionButton;
    public final FloatingActionButton addFab;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accounts_list, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.or_text, 3);
        sViewsWithIds.put(R.id.add_action_button, 4);
        sViewsWithIds.put(R.id.add_fab, 5);
    }

    public FragmentAccountsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.accountsList = (ShimmerRecyclerView) views[1];
        this.emptyView = (VryEmptyDataView) views[2];
        this.orText = (TextView) views[3];
        this.addActionButton = (VryActionButton) views[4];
        this.addFab = (FloatingActionButton) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Binds an already inflated fragment_accounts_list view with the default component; the layout
     * id tells the library which binding class to create.
     */
    public static FragmentAccountsListBinding bind(View view) {
        return (FragmentAccountsListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accounts_list);
    }
}
