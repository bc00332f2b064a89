/*
 * Binds the dashboard operations layout: a static table assigns each view id a slot, the public
 * constructor has the data-binding runtime collect the views into an 18-slot array, and the
 * private constructor casts each slot into its typed field. A long of dirty flags tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The view model is stored as the layout's only variable, but no
 * binding pass reads it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;

import selnevel.loading.skeleton.layout.SkeletonLinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import selnevel.loading.skeleton.layout.SkeletonRecyclerView;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.utilities.reusable.VrySwipeLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.empty.comingsoon.VryComingSoonView;
import com.quavora.veryable.utilities.reusable.empty.map.VryMapWithPins;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_dashboard_ops: its views under the names OpsListFragment reads them, and
 * the dashboard's view model as its variable.
 */
public final class FragmentDashboardOpsBinding extends ViewDataBinding {
    /**
     * Holds slots 1 to 17; slot 0 is the root layout, which is why mapBindings is given a size of
     * 18.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll overwrites it with 2, and
     * each executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final View prereqBanner;
    public final SkeletonLinearLayout skeletonTop;
    public final HorizontalScrollView opsChipView;
    public final ChipGroup chipGroup;
    public final Chip chipAll;
    public final Chip chipRecommended;
    public final Chip chipInvited;
    public final Chip chipBidding;
    public final SkeletonLinearLayout skeletonBottom;
    public final VryActionButton sortByButton;
    public final ChipGroup activeFilterChips;
    public final FrameLayout mapContainer;
    public final VrySwipeLayout swipeContainer;
    public final SkeletonRecyclerView opsList;
    public final VryComingSoonView comingSoonView;
    public final VryMapWithPins mapWithPins;
    public final VryEmptyDataView emptyView;
    /**
     * Storing a new value sets no dirty flag and requests no rebind.
     */
    protected DashboardViewModel mViewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.prereq_banner, 1);
        viewIdIndexes.put(R.id.skeleton_top, 2);
        viewIdIndexes.put(R.id.ops_chip_view, 3);
        viewIdIndexes.put(R.id.chip_group, 4);
        viewIdIndexes.put(R.id.chip_all, 5);
        viewIdIndexes.put(R.id.chip_recommended, 6);
        viewIdIndexes.put(R.id.chip_invited, 7);
        viewIdIndexes.put(R.id.chip_bidding, 8);
        viewIdIndexes.put(R.id.skeleton_bottom, 9);
        viewIdIndexes.put(R.id.sort_by_button, 10);
        viewIdIndexes.put(R.id.active_filter_chips, 11);
        viewIdIndexes.put(R.id.map_container, 12);
        viewIdIndexes.put(R.id.swipeContainer, 13);
        viewIdIndexes.put(R.id.ops_list, 14);
        viewIdIndexes.put(R.id.coming_soon_view, 15);
        viewIdIndexes.put(R.id.empty_map_with_pins, 16);
        viewIdIndexes.put(R.id.empty_view, 17);
    }

    public FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and puts each view whose id appears in
        // viewIdIndexes into its slot, so adding an id means updating the table, the size 18 and
        // the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }

    private FragmentDashboardOpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // Each cast follows the slot number in viewIdIndexes; a view of another type in the layout
        // fails here with ClassCastException.
        this.prereqBanner = (View) bindings[1];
        this.skeletonTop = (SkeletonLinearLayout) bindings[2];
        this.opsChipView = (HorizontalScrollView) bindings[3];
        this.chipGroup = (ChipGroup) bindings[4];
        this.chipAll = (Chip) bindings[5];
        this.chipRecommended = (Chip) bindings[6];
        this.chipInvited = (Chip) bindings[7];
        this.chipBidding = (Chip) bindings[8];
        this.skeletonBottom = (SkeletonLinearLayout) bindings[9];
        this.sortByButton = (VryActionButton) bindings[10];
        this.activeFilterChips = (ChipGroup) bindings[11];
        this.mapContainer = (FrameLayout) bindings[12];
        this.swipeContainer = (VrySwipeLayout) bindings[13];
        this.opsList = (SkeletonRecyclerView) bindings[14];
        this.comingSoonView = (VryComingSoonView) bindings[15];
        this.mapWithPins = (VryMapWithPins) bindings[16];
        this.emptyView = (VryEmptyDataView) bindings[17];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, which is where the data-binding runtime looks up
        // an existing binding for a view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDashboardOpsBinding bind(View view) {
        return (FragmentDashboardOpsBinding) DataBindingUtil.bind(view);
    }

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(DashboardViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, so earlier bits are replaced.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int subid) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flags and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: any DashboardViewModel is accepted, while every other object,
        // null included, returns false and leaves the view model unchanged.
        if (variable instanceof DashboardViewModel) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }
}
