/*
 * Gives typed access to the transactions list screen: a banner linear layout with its start
 * button, a disclaimer text, a swipe-to-refresh container and the recycler inside it. The public
 * constructor collects six views by id through mapBindings, and the private constructor casts each
 * slot into its field. Construction ends by registering on the root and scheduling a rebind. There
 * are no variables or observed fields, so every rebind pass only resets dirtyFlags. Callers
 * usually start from inflate or bind, which return the concrete class for
 * fragment_transactions_list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_transactions_list (fragment transactions list): looks its views up by id; it has no bound expressions.
 */
public class FragmentTransactionsListBinding extends ViewDataBinding {
    /**
     * Id-to-slot table shared by every instance; slot numbers 1 to 5 match the casts in the
     * private constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout migrationBanner;
    public final VryActionButton startMigrationButton;
    public final TextView disclaimer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView transactionsRecycler;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.migration_banner, 1);
        viewsWithIds.put(R.id.start_migration_button, 2);
        viewsWithIds.put(R.id.disclaimer, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.transactions_recycler, 5);
    }

    public FragmentTransactionsListBinding(DataBindingComponent component, View root) {
        // A size of 6 is the root slot plus five views with ids. Adding an id means raising this
        // size and adding a matching cast.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentTransactionsListBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast has to agree with the view type in the layout, or construction fails with a
        // ClassCastException.
        this.migrationBanner = (LinearLayout) views[1];
        this.startMigrationButton = (VryActionButton) views[2];
        this.disclaimer = (TextView) views[3];
        this.refreshLayout = (SwipeRefreshLayout) views[4];
        this.transactionsRecycler = (RecyclerView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        // Tags the root with this binding so bind(view) can find and reuse it.
        setRootTag(root);
        // Sets flag 1 and requests a rebind, whose executeBindings only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, the same lock that executeBindings and
            // hasPendingBindings take.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does.
            dirtyFlags = 0L;
        }
    }

    public static FragmentTransactionsListBinding bind(View view) {
        // Returns the binding already on the view if there is one; otherwise it maps a new one
        // against fragment_transactions_list.
        return (FragmentTransactionsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transactions_list);
    }

    public static FragmentTransactionsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through the default component, so the result is this binding with its root as
        // getRoot().
        return (FragmentTransactionsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransactionsListBinding inflate(LayoutInflater inflater) {
        // Returns a detached root that the caller attaches later.
        return inflate(inflater, null, false);
    }
}
