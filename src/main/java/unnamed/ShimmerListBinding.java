/*
 * Abstract data-binding class holding direct references to the views of a list layout: title and
 * subtitle text, an empty-data view, an icon, a shimmer recycler list, a skeleton title, a
 * skeleton container and an action button. Its constructor hands the binding component and root
 * view to ViewDataBinding, then stores each view once in a final field, so the references cannot
 * be swapped later.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import selnevel.loading.skeleton.layout.SkeletonLinearLayout;
import selnevel.loading.skeleton.view.SkeletonTextView;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public abstract class ShimmerListBinding extends ViewDataBinding {

    /**
     * Passed as ViewDataBinding's local observable field count, so zero means this binding tracks
     * no observable fields.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final TextView titleView;

    public final VryEmptyDataView emptyView;

    public final AppCompatImageView iconView;

    public final ShimmerRecyclerView shimmerList;

    public final TextView subtitleView;

    public final SkeletonTextView skeletonTitle;

    public final VryActionButton actionButton;

    public final SkeletonLinearLayout skeletonContainer;

    public ShimmerListBinding(final Object bindingComponent, final View root, final TextView titleView, final VryEmptyDataView emptyView, final AppCompatImageView iconView, final ShimmerRecyclerView shimmerList, final TextView subtitleView, final SkeletonTextView skeletonTitle, final VryActionButton actionButton, final SkeletonLinearLayout skeletonContainer) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.iconView = iconView;
        this.shimmerList = shimmerList;
        this.subtitleView = subtitleView;
        this.skeletonTitle = skeletonTitle;
        this.actionButton = actionButton;
        this.skeletonContainer = skeletonContainer;
    }
}
