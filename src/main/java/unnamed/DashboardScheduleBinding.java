/*
 * Holds the seven views of the schedule tab: a location banner, three status chips, a
 * swipe-to-refresh container around a shimmer list, and an empty-state view. The static bind and
 * inflate methods go through the data binding library with the fragment_dashboard_schedule layout
 * id. The library builds the concrete subclass, and the cast returns it typed as this class. Every
 * view is public and final, set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views of layout/fragment_dashboard_schedule (fragment dashboard schedule); FragmentDashboardScheduleBinding binds them.
 */
public abstract class DashboardScheduleBinding extends ViewDataBinding {
    public final VryBannerView locationBanner;
    public final Chip cpActive;
    public final Chip cpProcessing;
    public final Chip cpCompleted;
    public final SwipeRefreshLayout srlSchedule;
    public final ShimmerRecyclerView scheduleList;
    public final VryEmptyDataView emptyView;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. It sizes the observable-field slots
     * the concrete binding listens to.
     */
    protected DashboardScheduleBinding(Object bindingComponent, View root, int localFieldCount, VryBannerView locationBanner, Chip cpActive, Chip cpProcessing, Chip cpCompleted, SwipeRefreshLayout srlSchedule, ShimmerRecyclerView scheduleList, VryEmptyDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.locationBanner = locationBanner;
        this.cpActive = cpActive;
        this.cpProcessing = cpProcessing;
        this.cpCompleted = cpCompleted;
        this.srlSchedule = srlSchedule;
        this.scheduleList = scheduleList;
        this.emptyView = emptyView;
    }

    public static DashboardScheduleBinding bind(View view) {
        // The view must be the root of a fragment_dashboard_schedule inflation. The cast relies on
        // the binding created for that layout extending this class.
        return (DashboardScheduleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_schedule);
    }

    public static DashboardScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DashboardScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_schedule, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardScheduleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and
        // nothing is attached. The caller adds binding.getRoot() itself.
        return inflate(inflater, null, false);
    }
}
