/*
 * Abstract binding that holds final references to every named view of the performance
 * ratings-and-experience layout. Subclasses fill in bindPerformance. The constructor only stores
 * the views it is handed. The static bind method looks up the binding for an existing view through
 * the default data binding component and that layout id.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.models.performance.Performance;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.rating.VryRatingView;
import com.quavora.veryable.utilities.reusable.reliability.VryReliabilityLayout;

public abstract class PerformanceBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Mutable and not set by the constructor. It stays null until a subclass or caller assigns it.
     */
    public Performance performance;
    public final LinearLayout emptyContainer;
    public final VryEmptyDataView emptyDataView;
    public final VryEmptyDataView singleEmptyDataView;
    public final VryActionButton floatingActionButton;
    public final View headerDivider;
    public final NestedScrollView nestedScrollView;
    public final LinearLayout performanceHeader;
    public final RatingBar ratingBar;
    public final LinearLayout ratingContainer;
    public final TextView ratingLabel;
    public final TextView ratingLevelText;
    public final VryRatingView ratingUserEnterprise;
    public final VryRatingView ratingUserMember;
    public final VryRatingView ratingUserWorker;
    public final VryReliabilityLayout reliabilityContainer;
    public final TextView reliabilityLabel;
    public final ShimmerRecyclerView shimmerList;

    public PerformanceBinding(final Object o, final View view,
                                    final ShimmerRecyclerView shimmerList,
                                    final LinearLayout emptyContainer,
                                    final VryEmptyDataView emptyDataView,
                                    final VryEmptyDataView singleEmptyDataView,
                                    final VryActionButton floatingActionButton,
                                    final View headerDivider,
                                    final NestedScrollView nestedScrollView,
                                    final LinearLayout performanceHeader,
                                    final RatingBar ratingBar,
                                    final LinearLayout ratingContainer, final TextView ratingLabel,
                                    final TextView ratingLevelText,
                                    final VryRatingView ratingUserWorker,
                                    final VryRatingView ratingUserMember,
                                    final VryRatingView ratingUserEnterprise,
                                    final VryReliabilityLayout reliabilityContainer,
                                    final TextView reliabilityLabel) {
        // The final 0 tells ViewDataBinding that this base class tracks no observable fields of
        // its own.
        super(o, view, 0);
        this.shimmerList = shimmerList;
        this.emptyContainer = emptyContainer;
        this.emptyDataView = emptyDataView;
        this.singleEmptyDataView = singleEmptyDataView;
        this.floatingActionButton = floatingActionButton;
        this.headerDivider = headerDivider;
        this.nestedScrollView = nestedScrollView;
        this.performanceHeader = performanceHeader;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.ratingLabel = ratingLabel;
        this.ratingLevelText = ratingLevelText;
        // The parameters arrive in worker, member, enterprise order while the fields are declared
        // enterprise first. Each assignment goes by name, so callers must pass the three rating
        // views in parameter order.
        this.ratingUserEnterprise = ratingUserEnterprise;
        this.ratingUserMember = ratingUserMember;
        this.ratingUserWorker = ratingUserWorker;
        this.reliabilityContainer = reliabilityContainer;
        this.reliabilityLabel = reliabilityLabel;
    }

    /**
     * Implemented by the subclass to set or apply the performance model to these views.
     */
    public abstract void bindPerformance(final Performance p0);

    public static PerformanceBinding bind(View view) {
        // The cast throws ClassCastException if the binding returned for the view is not a
        // PerformanceBinding.
        return (PerformanceBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.quavora.veryable.R.layout.fragment_performance_ratings_and_experience);
    }
}
