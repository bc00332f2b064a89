package unnamed;

import selnevel.loading.skeleton.layout.SkeletonLinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.utilities.reusable.VrySwipeLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.empty.comingsoon.VryComingSoonView;
import com.quavora.veryable.utilities.reusable.empty.map.VryMapWithPins;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding with no variables or expressions; it only exposes the views found in the layout.
 */
public final class FragmentDashboardOpsBinding extends BaseBinding {
    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is the root layout and has no entry
     * here.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(com.quavora.veryable.R.id.ops_top_level_view, 1);
        viewIdIndexes.put(com.quavora.veryable.R.id.ops_chip_view, 2);
        viewIdIndexes.put(com.quavora.veryable.R.id.top_level_filter_chips_layout, 3);
        viewIdIndexes.put(com.quavora.veryable.R.id.chips_group, 4);
        viewIdIndexes.put(com.quavora.veryable.R.id.chip_all, 5);
        viewIdIndexes.put(com.quavora.veryable.R.id.chip_recommended, 6);
        viewIdIndexes.put(com.quavora.veryable.R.id.chip_invited, 7);
        viewIdIndexes.put(com.quavora.veryable.R.id.chip_bidding, 8);
        viewIdIndexes.put(com.quavora.veryable.R.id.top_level_sort, 9);
        viewIdIndexes.put(com.quavora.veryable.R.id.sort_by_button, 10);
        viewIdIndexes.put(com.quavora.veryable.R.id.filter_chips, 11);
        viewIdIndexes.put(com.quavora.veryable.R.id.ops_warning_header, 12);
        viewIdIndexes.put(com.quavora.veryable.R.id.swipeContainer, 13);
        viewIdIndexes.put(com.quavora.veryable.R.id.ops_list, 14);
        viewIdIndexes.put(com.quavora.veryable.R.id.coming_soon_view, 15);
        viewIdIndexes.put(com.quavora.veryable.R.id.empty_map_with_pins, 16);
        viewIdIndexes.put(com.quavora.veryable.R.id.empty_view, 17);
    }

    public FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus the 17 mapped views at 1..17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }

    private FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdIndexes. For example, slot 5 is chip_all and slot 14 is
        // ops_list.
        super(bindingComponent, root, (Chip) bindings[5], (Chip) bindings[8], (Chip) bindings[7], (Chip) bindings[6], (ChipGroup) bindings[4], (VryComingSoonView) bindings[15], (VryMapWithPins) bindings[16], (VryEmptyDataView) bindings[17], (ChipGroup) bindings[11], (HorizontalScrollView) bindings[2], (ShimmerRecyclerView) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[12], (VryActionButton) bindings[10], (VrySwipeLayout) bindings[13], (SkeletonLinearLayout) bindings[3], (SkeletonLinearLayout) bindings[9]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // This ties the binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // dirtyFlags is only read and written while holding this object's lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int subid, Object object) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
