/*
 * Finds seven id-tagged views of fragment_dashboard_schedule and hands them to the
 * DashboardScheduleBinding constructor: the banner, three chips, the swipe refresh, the shimmer
 * list and the empty view. Construction tags the root and queues one rebind. That rebind only
 * clears the dirty flags, and the class accepts no variable id and observes no field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_dashboard_schedule (fragment dashboard schedule): looks its views up by id; it has no bound expressions.
 */
public final class FragmentDashboardScheduleBinding extends DashboardScheduleBinding {
    /**
     * Slot numbers 1 to 7 must stay in step with the order in which the private constructor reads
     * and casts the array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.location_banner, 1);
        viewsWithIds.put(R.id.cp_active, 2);
        viewsWithIds.put(R.id.cp_processing, 3);
        viewsWithIds.put(R.id.cp_completed, 4);
        viewsWithIds.put(R.id.srl_schedule, 5);
        viewsWithIds.put(R.id.schedule_list, 6);
        viewsWithIds.put(R.id.empty_view, 7);
    }

    public FragmentDashboardScheduleBinding(DataBindingComponent component, View root) {
        // 8 slots hold the root in slot 0 and the mapped views in slots 1 to 7. For example,
        // cp_processing has index 3, so views[3] becomes the second Chip passed to the superclass.
        this(component, root, mapBindings(component, root, 8, null, viewsWithIds));
    }

    private FragmentDashboardScheduleBinding(DataBindingComponent component, View root, Object[] views) {
        // Casts follow the superclass parameter order. Swapping ids of different types throws
        // ClassCastException; swapping two of the three Chip ids would pass them in the wrong
        // places without any error.
        super(component, root, 0, (VryBannerView) views[1], (Chip) views[2], (Chip) views[3], (Chip) views[4], (SwipeRefreshLayout) views[5], (ShimmerRecyclerView) views[6], (VryEmptyDataView) views[7]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags under the same lock as executeBindings keeps a concurrent clear
            // from being lost.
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
        // The layout has no variables, so every id returns false.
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
