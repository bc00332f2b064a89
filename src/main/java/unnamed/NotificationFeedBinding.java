/*
 * Holds the notification feed screen's views: a swipe-to-refresh container, a shimmer list of
 * notifications and an empty-data view. bind wraps an already inflated activity_notification_feed.
 * No fields are observed and no variables are accepted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views and variables of layout/activity_notification_feed; ActivityNotificationFeedBinding builds it.
 */
public abstract class NotificationFeedBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeContainer;
    public final ShimmerRecyclerView notificationList;
    public final VryEmptyDataView emptyView;

    protected NotificationFeedBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeContainer, ShimmerRecyclerView notificationList, VryEmptyDataView emptyView) {
        super(bindingComponent, root, 0);
        this.swipeContainer = swipeContainer;
        this.notificationList = notificationList;
        this.emptyView = emptyView;
    }

    public static NotificationFeedBinding bind(View view) {
        // Uses the default binding component, and the cast requires the binding made for this
        // layout to be this type.
        return (NotificationFeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_feed);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that the variable id is not handled.
        return false;
    }
}
