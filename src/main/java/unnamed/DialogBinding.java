/*
 * Data-binding class that holds direct references to a dialog layout's views: a shimmering
 * recycler list, an action button, a floating action button, an empty-state view and a title text.
 * The constructor only stores the views it is given. The ViewDataBinding base keeps the root view
 * and the binding component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public abstract class DialogBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final VryActionButton actionButton;

    public final FloatingActionButton fab;

    public final VryEmptyDataView emptyView;

    public final ShimmerRecyclerView recyclerView;

    public final TextView titleView;

    public DialogBinding(Object bindingComponent, View view, ShimmerRecyclerView shimmerRecyclerView, VryActionButton vryActionButton, FloatingActionButton floatingActionButton, VryEmptyDataView vryEmptyDataView, TextView textView4) {
        // The third argument is the number of local fields the base class watches for changes.
        // Zero means no observable fields are watched.
        super(bindingComponent, view, 0);
        this.recyclerView = shimmerRecyclerView;
        this.actionButton = vryActionButton;
        this.fab = floatingActionButton;
        this.emptyView = vryEmptyDataView;
        this.titleView = textView4;
    }
}
