/*
 * Abstract binding base that holds the views of a screen with an empty-data view, an onboarding
 * panel, a checkbox, a search input layout and a shimmer list. It passes 0, the root view and the
 * component object to pnb.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public abstract class EmptyStateBinding extends pnb {
    // Fields.
    public final VryEmptyDataView emptyView;
    public final VryOnBoardingBottomPanel onboardingPanel;
    public final CheckBox checkBox;
    public final TextInputLayout inputLayout;
    public final ShimmerRecyclerView emptyViewOppList;

    // Constructor.
    public EmptyStateBinding(View view, CheckBox checkbox, ShimmerRecyclerView recycleView, TextInputLayout searchInput, VryEmptyDataView emptydataview, VryOnBoardingBottomPanel onboardingPanel, Object obj) {
        // Parameter order differs from field order: recycleView is stored in emptyViewOppList and
        // searchInput in inputLayout, so callers must match the constructor's order, not the
        // fields'.
        super(0, view, obj);
        this.emptyView = emptydataview;
        this.onboardingPanel = onboardingPanel;
        this.emptyViewOppList = recycleView;
        this.checkBox = checkbox;
        this.inputLayout = searchInput;
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
