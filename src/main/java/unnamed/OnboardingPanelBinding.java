package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

/**
 * Holds the onboarding screen views. Subclasses pass them in after mapping their layout.
 */
public abstract class OnboardingPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final VryOnBoardingBottomPanel onboardingPanel;

    public final VryEmptyDataView emptyDataView;

    public final ProgressBar progressBar;

    public final VryPreReqsView prereqsView;

    public final ScrollView scrollView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order; arguments map by name, so callers must
     * follow this signature order.
     */
    public OnboardingPanelBinding(final Object bindingComponent, final View root, final VryOnBoardingBottomPanel onboardingPanel,
                                     final ScrollView scrollView, final VryEmptyDataView emptyDataView, final TextView titleView,
                                     final ProgressBar progressBar, final VryPreReqsView prereqsView, final TextView subtitleView,
                                     final TextView footerView) {
        // The 0 passed to super is the number of observed fields, so nothing here triggers a
        // rebind.
        super(bindingComponent, root, 0);
        this.onboardingPanel = onboardingPanel;
        this.scrollView = scrollView;
        this.emptyDataView = emptyDataView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.prereqsView = prereqsView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
