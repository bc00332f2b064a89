/*
 * Holds the payout header's order button, card image and image view, plus a view model that
 * subclasses set through setViewModel. The constructor passes 0 observable fields to
 * ViewDataBinding and just stores the three views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and view model of layout/row_payout_header; RowPayoutHeaderBinding binds them.
 */
public abstract class RowPayoutHeaderBaseBinding extends ViewDataBinding {
    public final VryActionButton buttonOrder;
    public final AppCompatImageView cardImage;
    public final AppCompatImageView imageView;
    /**
     * Protected, so besides setViewModel only subclasses and code in the same package can assign
     * it.
     */
    protected RowPayoutHeaderViewModel viewModel;

    protected RowPayoutHeaderBaseBinding(Object bindingComponent, View root, VryActionButton buttonOrder, AppCompatImageView cardImage, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.buttonOrder = buttonOrder;
        this.cardImage = cardImage;
        this.imageView = imageView;
    }

    public abstract void setViewModel(RowPayoutHeaderViewModel viewModel);
}
