/*
 * Declares the brand chooser layout's views as final fields and its one bound variable, the
 * rewards view model. The views are passed in once through the constructor, so the fields stay the
 * same for the binding's whole life. The subclass supplies setViewModel and the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import selnevel.loading.skeleton.layout.SkeletonConstraintLayout;

/**
 * Views and variable of layout/fragment_choose_brand; FragmentChooseBrandBinding builds it. The
 * search text is bound both ways to the view model.
 */
public abstract class ChooseBrandBinding extends ViewDataBinding {
    public final TextInputLayout brandSearchLayout;
    public final TextInputEditText searchInput;
    public final SkeletonConstraintLayout brandsContentView;
    public final ShimmerRecyclerView brandsRecycler;
    public final SkeletonConstraintLayout buttonGroup;
    public final VryActionButton chooseBrandButton;
    public final TextView chooseBrandExplanationView;
    public final View disableView;
    public final VryEmptyDataView noBrandsView;
    /**
     * Protected so the subclass's setViewModel can store it. getViewModel returns whatever was
     * last stored, which is null before the first set.
     */
    protected RewardsViewModel viewModel;

    protected ChooseBrandBinding(Object bindingComponent, View root, TextInputLayout brandSearchLayout,
            TextInputEditText searchInput, SkeletonConstraintLayout brandsContentView, ShimmerRecyclerView brandsRecycler,
            SkeletonConstraintLayout buttonGroup, VryActionButton chooseBrandButton, TextView chooseBrandExplanationView,
            View disableView, VryEmptyDataView noBrandsView) {
        // The third argument tells the binding how many observable local fields to track. Here it
        // is one, which fits the search text being bound both ways to the view model. The contact
        // screen's base passes 0.
        super(bindingComponent, root, 1);
        this.brandSearchLayout = brandSearchLayout;
        this.searchInput = searchInput;
        this.brandsContentView = brandsContentView;
        this.brandsRecycler = brandsRecycler;
        this.buttonGroup = buttonGroup;
        this.chooseBrandButton = chooseBrandButton;
        this.chooseBrandExplanationView = chooseBrandExplanationView;
        this.disableView = disableView;
        this.noBrandsView = noBrandsView;
    }

    public RewardsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view model is supplied only through this method; until it is called, getViewModel gives
     * null.
     */
    public abstract void setViewModel(RewardsViewModel viewModel);
}
