/*
 * Binds layout/fragment_rewards_list by finding a shimmer container, a shimmer recycler view and
 * an empty-data view by id and passing them to the parent binding, which exposes them. The
 * constructor then clears the root's tag, records the binding on the root and schedules one
 * binding pass with invalidateAll. With no expressions in the layout, that pass only zeroes
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_rewards_list (fragment rewards list): looks its views up by id; it has no bound expressions.
 */
public final class FragmentRewardsListBinding extends RewardsLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.shimmer, 1);
        viewsWithIds.put(R.id.rewards_recycler_view, 2);
        viewsWithIds.put(R.id.no_rewards_view, 3);
    }

    public FragmentRewardsListBinding(DataBindingComponent component, View root) {
        // There are 4 slots: the root at 0 and the three ids of the static block at 1 to 3. Each
        // slot number must match the position of its cast in the private constructor; for example,
        // R.id.no_rewards_view goes to slot 3, which is cast to VryEmptyDataView.
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private FragmentRewardsListBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (ShimmerFrameLayout) views[1], (ShimmerRecyclerView) views[2], (VryEmptyDataView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
            dirtyFlags = 0L;
        }
    }
}
