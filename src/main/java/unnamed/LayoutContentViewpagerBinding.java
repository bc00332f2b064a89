/*
 * Maps the dashboard content layout onto the fields of FragmentDashboardBinding. The static block
 * records where each included layout and each view with an id lands in a nine-slot array, the
 * public constructor has mapBindings fill that array from the inflated root, and the private
 * constructor casts each slot into the base's constructor. The constructor ends in invalidateAll,
 * so the first pass clears dirtyFlags and runs the four included bindings through
 * executeBindingsOn.
 */
package unnamed;

import android.widget.FrameLayout;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.quavora.veryable.R;

/**
 * Binding of layout/layout_content_viewpager (layout content viewpager): looks its views up by id; it has no bound expressions.
 */
public final class LayoutContentViewpagerBinding extends FragmentDashboardBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static IncludedLayouts sIncludes;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(9);
        // Slot 0 is the CoordinatorLayout root, and its includes land in slots 1, 4, 5 and 6; the
        // layout names, slot numbers and layout ids must stay aligned index by index across the
        // three arrays.
        sIncludes.setIncludes(0, new String[] {"layout_resuable_viewpager_template", "layout_bottom_sheet_pre_reqs", "layout_bottom_sheet_profile_completion", "layout_bottom_sheet_ascen_status"}, new int[] {1, 4, 5, 6}, new int[] {R.layout.layout_resuable_viewpager_template, R.layout.layout_bottom_sheet_pre_reqs, R.layout.layout_bottom_sheet_profile_completion, R.layout.layout_bottom_sheet_ascen_status});
        // Views with ids take the slots left over, 2, 3, 7 and 8, so views[2] is the vp_dashboard
        // view that is cast to ViewPager2.
        viewsWithIds.put(R.id.vp_dashboard, 2);
        viewsWithIds.put(R.id.dimmer_view, 3);
        viewsWithIds.put(R.id.DashboardMiddle, 7);
        viewsWithIds.put(R.id.DashboardBottom, 8);
    }

    public LayoutContentViewpagerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, viewsWithIds));
    }

    private LayoutContentViewpagerBinding(DataBindingComponent component, View root, Object[] views) {
        // The cast order must match the base constructor's parameters; a slot holding another type
        // throws ClassCastException here.
        super(component, root, 0, (LayoutResuableViewpagerTemplateBinding) views[1], (ViewPager2) views[2], (View) views[3], (LayoutBottomSheetPreReqsBinding) views[4], (LayoutBottomSheetProfileCompletionBinding) views[5], (LayoutBottomSheetAscenStatusBinding) views[6], (FrameLayout) views[7], (FrameLayout) views[8]);
        ((CoordinatorLayout) views[0]).setTag(null);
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
    public void setFragment(ProfileDashboardFragment fragment) {
        // Only stores the fragment; no flag is set and no rebind is requested.
        mFragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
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
        // Runs each included binding's pending work in turn, after this binding's own flags are
        // cleared.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(reqsBottomSheet);
        executeBindingsOn(profileBottomSheet);
        executeBindingsOn(ascenBottomSheet);
    }
}
