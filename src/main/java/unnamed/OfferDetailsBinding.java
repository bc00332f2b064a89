/*
 * Holds the marketplace bottom sheet's views: its root layout and an OfferDetailsView.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.OfferDetailsView;

/**
 * Views and variables of layout/bottom_sheet_marketplace; BottomSheetMarketplaceBinding builds it.
 */
public abstract class OfferDetailsBinding extends ViewDataBinding {
    public final OfferDetailsView offerDetails;
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout comes before offerDetails here, the reverse of the field order, and callers must
     * keep this order.
     */
    protected OfferDetailsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, OfferDetailsView offerDetails) {
        super(bindingComponent, root, 0);
        this.offerDetails = offerDetails;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
