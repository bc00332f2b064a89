/*
 * Holds the views of the operation details screen, including two included bottom sheet layouts
 * that get their own child bindings. Static setup assigns eleven view ids and two includes to
 * fixed slots of a 14-entry array. mapBindings fills that array from the inflated tree, and the
 * private constructor copies each slot into a typed final field. The screen has no variables, so
 * each rebind only clears the dirty mask and then runs the two child bindings.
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
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.OpsRowView;
import com.quavora.veryable.utilities.reusable.VryOpDetailView;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_op_details (fragment op details): looks its views up by id; it has no bound expressions.
 */
public class FragmentOpDetailsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Describes the include tags. It is filled once in the static block and passed to mapBindings,
     * which inflates the included layouts into child bindings.
     */
    static IncludedLayouts sIncludes;

    public final View mapView;
    public final OpsRowView opRowView;
    public final VryOpDetailView infoGroup;
    public final VryBannerView statusBanner;
    public final VryBannerView farLocationBanner;
    public final LinearLayout submitBidLayout;
    public final VryActionButton submitBidButton;
    public final LinearLayout recallLayout;
    public final VryActionButton recallButton;
    public final View bottomSheetScrim;
    public final android.widget.EditText operatorNote;
    public final LayoutBottomSheetPreReqsBinding reqsBottomSheet;
    public final LayoutBottomSheetProfileCompletionBinding profileBottomSheet;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(13);
        // Names, slots and layout ids line up by position. layout_bottom_sheet_pre_reqs goes to
        // slot 11 and layout_bottom_sheet_profile_completion to slot 12, which are the slots the
        // constructor reads for reqsBottomSheet and profileBottomSheet. Registering them under
        // index 0 places both directly under the root.
        sIncludes.setIncludes(0, new String[] {"layout_bottom_sheet_pre_reqs", "layout_bottom_sheet_profile_completion"}, new int[] {11, 12}, new int[] {R.layout.layout_bottom_sheet_pre_reqs, R.layout.layout_bottom_sheet_profile_completion});
        // Slots 1 to 10 are plain views. Each number must match the index the constructor casts,
        // or that cast fails.
        viewsWithIds.put(R.id.map_view, 1);
        viewsWithIds.put(R.id.op_row_view, 2);
        viewsWithIds.put(R.id.info_group, 3);
        viewsWithIds.put(R.id.status_banner, 4);
        viewsWithIds.put(R.id.far_location_banner, 5);
        viewsWithIds.put(R.id.submit_bid_layout, 6);
        viewsWithIds.put(R.id.submit_bid_button, 7);
        viewsWithIds.put(R.id.recall_layout, 8);
        viewsWithIds.put(R.id.recall_button, 9);
        viewsWithIds.put(R.id.bottom_sheet_scrim, 10);
        // operator_note takes slot 13, after the two include slots, so the array must have 14
        // entries.
        viewsWithIds.put(R.id.operator_note, 13);
    }

    public FragmentOpDetailsBinding(DataBindingComponent component, View root) {
        // The count is 14: the root at 0, ten views with ids at 1 to 10, the two includes at 11
        // and 12, and operator_note at 13. Adding a view means raising this number.
        this(component, root, mapBindings(component, root, 14, sIncludes, viewsWithIds));
    }

    private FragmentOpDetailsBinding(DataBindingComponent component, View root, Object[] views) {
        // No observed-field slots are registered, which is why onFieldChange can simply return
        // false.
        super(component, root, 0);
        this.mapView = (View) views[1];
        this.opRowView = (OpsRowView) views[2];
        this.infoGroup = (VryOpDetailView) views[3];
        this.statusBanner = (VryBannerView) views[4];
        this.farLocationBanner = (VryBannerView) views[5];
        this.submitBidLayout = (LinearLayout) views[6];
        this.submitBidButton = (VryActionButton) views[7];
        this.recallLayout = (LinearLayout) views[8];
        this.recallButton = (VryActionButton) views[9];
        this.bottomSheetScrim = (View) views[10];
        this.operatorNote = (android.widget.EditText) views[13];
        // Slots 11 and 12 hold child binding objects, not views, because mapBindings stores the
        // included layouts' bindings there.
        this.reqsBottomSheet = (LayoutBottomSheetPreReqsBinding) views[11];
        this.profileBottomSheet = (LayoutBottomSheetProfileCompletionBinding) views[12];
        ((CoordinatorLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding so bind
        // can look it up later.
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
        // The layout has no variables, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so an invalidateAll made during this
            // pass marks a fresh pass and is not wiped out.
            dirtyFlags = 0L;
        }
        // Each child runs its own pending bindings, in the order pre-reqs sheet first and then
        // profile completion sheet.
        executeBindingsOn(reqsBottomSheet);
        executeBindingsOn(profileBottomSheet);
    }

    public static FragmentOpDetailsBinding bind(View view) {
        return (FragmentOpDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_op_details);
    }

    public static FragmentOpDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentOpDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_op_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOpDetailsBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent.
        return inflate(inflater, null, false);
    }
}
