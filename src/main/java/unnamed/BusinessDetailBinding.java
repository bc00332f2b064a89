/*
 * Abstract data-binding base for a business detail screen that holds final references to its
 * views: skeleton text views, rating views, a reviews list, empty and error views, an action
 * button, a loading overlay, a scroll view and a toolbar. It also holds two layout variables, a
 * Business and a BusinessProfileViewModel. A concrete subclass implements setBusiness and
 * setViewModel to record those variables and bind them into the views.
 */
package unnamed;

import selnevel.loading.skeleton.view.SkeletonTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.rating.VryRatingView;

public abstract class BusinessDetailBinding extends ViewDataBinding {

    public final VryActionButton actionButton;

    public final SkeletonTextView categoryView;

    public final SkeletonTextView descriptionView;

    public final VryEmptyDataView emptyView;

    public final VryEmptyDataView errorView;

    public final SkeletonTextView hoursView;

    public final AppCompatImageView logoImage;

    /**
     * Typed as a plain View, so a subclass can only change things such as its visibility, not any
     * widget-specific state.
     */
    public final View loadingOverlay;

    public final SkeletonTextView nameView;

    public final VryRatingView priceRating;

    public final VryRatingView punctualityRating;

    public final VryRatingView qualityRating;

    public final RatingBar ratingBar;

    public final TextView ratingText;

    public final ShimmerRecyclerView reviewsRecycler;

    public final TextView reviewsTitle;

    public final VryRatingView serviceRating;
    /**
     * Both variables start as null and are only set through the abstract setters below, so binding
     * code must handle a missing business or view model.
     */
    public Business mBusiness;
    public BusinessProfileViewModel mViewModel;

    public final NestedScrollView scrollView;

    public final MaterialToolbar toolbar;

    public abstract void setBusiness(Business business);

    public abstract void setViewModel(BusinessProfileViewModel viewModel);

    /**
     * The parameter order differs from the field order. The first to fourth SkeletonTextViews
     * become name, description, hours and category. The four VryRatingViews become service, price,
     * quality and punctuality. The first VryEmptyDataView is the empty view and the second is the
     * error view. Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public BusinessDetailBinding(Object localFieldId, View root, SkeletonTextView skeletonTextView, SkeletonTextView skeletonTextView2, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, NestedScrollView nestedScrollView,
                                    SkeletonTextView skeletonTextView3, ShimmerRecyclerView shimmerRecyclerView, View view, VryEmptyDataView vryEmptyDataView, VryEmptyDataView vryEmptyDataView2,
                                    SkeletonTextView skeletonTextView4, VryActionButton vryActionButton, RatingBar ratingBar, VryRatingView vryRatingView, VryRatingView vryRatingView2, VryRatingView vryRatingView3, VryRatingView vryRatingView4,
                                    MaterialToolbar materialToolbar) {
        // ViewDataBinding's third constructor argument is the number of observable local fields,
        // so one observed field slot is reserved for the subclass.
        super(localFieldId, root, 1);
        this.nameView = skeletonTextView;
        this.descriptionView = skeletonTextView2;
        this.ratingText = textView;
        this.logoImage = appCompatImageView;
        this.reviewsTitle = textView2;
        this.scrollView = nestedScrollView;
        this.hoursView = skeletonTextView3;
        this.reviewsRecycler = shimmerRecyclerView;
        this.loadingOverlay = view;
        this.emptyView = vryEmptyDataView;
        this.errorView = vryEmptyDataView2;
        this.categoryView = skeletonTextView4;
        this.actionButton = vryActionButton;
        this.ratingBar = ratingBar;
        this.serviceRating = vryRatingView;
        this.priceRating = vryRatingView2;
        this.qualityRating = vryRatingView3;
        this.punctualityRating = vryRatingView4;
        this.toolbar = materialToolbar;
    }
}
