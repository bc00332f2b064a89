/*
 * Concrete binding of the notification feed screen: it finds a swipe container, a shimmer list and
 * an empty-data view and hands them to NotificationFeedBinding. sViewsWithIds gives those ids
 * slots 1 to 3, mapBindings fills a four-slot array, and the constructor passes the slots up in
 * that same order. The root, a ConstraintLayout here, loses its tag and receives the binding, and
 * invalidateAll queues a pass that only zeroes the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/activity_notification_feed (views declared in NotificationFeedBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivityNotificationFeedBinding extends NotificationFeedBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.notification_list, 2);
        // Each slot is cast to a fixed type in the constructor, so slot 3 must stay the
        // VryEmptyDataView and slot 2 the ShimmerRecyclerView.
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public ActivityNotificationFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNotificationFeedBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (SwipeRefreshLayout) views[1], (ShimmerRecyclerView) views[2], (VryEmptyDataView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
