package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;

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
public final class FragmentDashboardOpsBinding extends ViewDataBinding {
    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is the root layout and has no entry
     * here.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public final Chip chipAll;
    public final Chip chipBidding;
    public final Chip chipInvited;
    public final Chip chipRecommended;
    public final ChipGroup chipsGroup;
    public final VryComingSoonView comingSoonView;
    public final VryMapWithPins mapWithPins;
    public final VryEmptyDataView emptyView;
    public final ChipGroup filterChips;
    public final HorizontalScrollView opsChipView;
    public final ShimmerRecyclerView opsList;
    public final LinearLayout opsTopLevelView;
    public final LinearLayout opsWarningHeader;
    public final VryActionButton sortByButton;
    public final VrySwipeLayout swipeContainer;
    public final SkeletonLinearLayout topLevelFilterChipsLayout;
    public final SkeletonLinearLayout topLevelSort;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.ops_top_level_view, 1);
        viewIdIndexes.put(R.id.ops_chip_view, 2);
        viewIdIndexes.put(R.id.top_level_filter_chips_layout, 3);
        viewIdIndexes.put(R.id.chips_group, 4);
        viewIdIndexes.put(R.id.chip_all, 5);
        viewIdIndexes.put(R.id.chip_recommended, 6);
        viewIdIndexes.put(R.id.chip_invited, 7);
        viewIdIndexes.put(R.id.chip_bidding, 8);
        viewIdIndexes.put(R.id.top_level_sort, 9);
        viewIdIndexes.put(R.id.sort_by_button, 10);
        viewIdIndexes.put(R.id.filter_chips, 11);
        viewIdIndexes.put(R.id.ops_warning_header, 12);
        viewIdIndexes.put(R.id.swipeContainer, 13);
        viewIdIndexes.put(R.id.ops_list, 14);
        viewIdIndexes.put(R.id.coming_soon_view, 15);
        viewIdIndexes.put(R.id.empty_map_with_pins, 16);
        viewIdIndexes.put(R.id.empty_view, 17);
    }

    public FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus the 17 mapped views at 1..17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }

    private FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdIndexes. For example, slot 5 is chip_all and slot 14 is
        // ops_list.
        super(bindingComponent, root, 0);
        this.chipAll = (Chip) bindings[5];
        this.chipBidding = (Chip) bindings[8];
        this.chipInvited = (Chip) bindings[7];
        this.chipRecommended = (Chip) bindings[6];
        this.chipsGroup = (ChipGroup) bindings[4];
        this.comingSoonView = (VryComingSoonView) bindings[15];
        this.mapWithPins = (VryMapWithPins) bindings[16];
        this.emptyView = (VryEmptyDataView) bindings[17];
        this.filterChips = (ChipGroup) bindings[11];
        this.opsChipView = (HorizontalScrollView) bindings[2];
        this.opsList = (ShimmerRecyclerView) bindings[14];
        this.opsTopLevelView = (LinearLayout) bindings[1];
        this.opsWarningHeader = (LinearLayout) bindings[12];
        this.sortByButton = (VryActionButton) bindings[10];
        this.swipeContainer = (VrySwipeLayout) bindings[13];
        this.topLevelFilterChipsLayout = (SkeletonLinearLayout) bindings[3];
        this.topLevelSort = (SkeletonLinearLayout) bindings[9];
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
    protected final boolean onFieldChange(int localFieldId, Object object, int subid) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
