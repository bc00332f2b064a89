/*
 * Abstract data-binding base for the business rating layout. It holds the four rating bars and the
 * bound BusinessRatingViewModel, which the binding built for the layout stores and binds.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variable of layout/fragment_business_rating_view (four rating bars bound both ways to
 * the view model); FragmentBusinessRatingViewBinding builds it.
 */
public abstract class RatingBarBindingBase extends ViewDataBinding {
    public final RatingBar communicationRatingBar;
    public final RatingBar helpfulnessRatingBar;
    public final RatingBar promptnessRatingBar;
    public final RatingBar qualityRatingBar;
    protected BusinessRatingViewModel viewModel;

    protected RatingBarBindingBase(Object bindingComponent, View root, RatingBar communicationRatingBar,
            RatingBar helpfulnessRatingBar, RatingBar promptnessRatingBar, RatingBar qualityRatingBar) {
        // Four is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 4);
        this.communicationRatingBar = communicationRatingBar;
        this.helpfulnessRatingBar = helpfulnessRatingBar;
        this.promptnessRatingBar = promptnessRatingBar;
        this.qualityRatingBar = qualityRatingBar;
    }

    public BusinessRatingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the model and schedule a rebind, which getViewModel then reflects.
     */
    public abstract void setViewModel(BusinessRatingViewModel viewModel);
}
