/*
 * Base binding for a list layout, holding its empty-data view, shimmer recycler list and swipe
 * layout as public fields set once in the constructor. The zero passed to the base constructor
 * means it observes no fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.utilities.reusable.VrySwipeLayout;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final VryEmptyDataView emptyView;
    public final ShimmerRecyclerView shimmerList;
    public final VrySwipeLayout swipeLayout;
    public static final int DEFAULT_VALUE = 0;

    public ListLayoutBinding(Object bindingComponent, View view, VryEmptyDataView emptyView, ShimmerRecyclerView shimmerList, VrySwipeLayout swipeLayout) {
        super(bindingComponent, view, 0);

        this.emptyView = emptyView;
        this.shimmerList = shimmerList;
        this.swipeLayout = swipeLayout;
    }
}
