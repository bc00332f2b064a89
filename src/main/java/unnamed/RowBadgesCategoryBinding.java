/*
 * Holds the views of a row layout with a LinearLayout root and one ShimmerRecyclerView, which is
 * mapped to slot 1 and passed to the base binding. No variables are bound, so executeBindings only
 * clears the pending bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;

public final class RowBadgesCategoryBinding extends ShimmerRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_list, 1);
    }

    public RowBadgesCategoryBinding(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and the list at 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RowBadgesCategoryBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ShimmerRecyclerView) views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        this.setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that hasPendingBindings reads them with.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside invalidateAll ever marks this binding dirty.
        return false;
    }
}
