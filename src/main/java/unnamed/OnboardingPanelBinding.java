/*
 * Holds typed references to the views of the fragment_pre_reqs layout, which include text views, a
 * progress bar, an error view, a prerequisites view, a bottom button panel and a scroll container.
 * A concrete binding supplies these references through the constructor. bind attaches a binding to
 * an already inflated view using the default data binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

public abstract class OnboardingPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final VryOnBoardingBottomPanel buttonPanel;

    public final VryEmptyDataView errorView;

    public final ProgressBar progressBar;

    public final VryPreReqsView prereqsView;

    public final ScrollView contentLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView vaultDisclaimer;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardingPanelBinding(final Object bindingComponent, final View root, final VryOnBoardingBottomPanel buttonPanel,
                                     final ScrollView contentLayout, final VryEmptyDataView errorView, final TextView titleView,
                                     final ProgressBar progressBar, final VryPreReqsView prereqsView, final TextView subtitleView,
                                     final TextView vaultDisclaimer) {
        // The 0 is the local field count, so the base class tracks no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.buttonPanel = buttonPanel;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.prereqsView = prereqsView;
        this.subtitleView = subtitleView;
        this.vaultDisclaimer = vaultDisclaimer;
    }

    public static OnboardingPanelBinding bind(View view) {
        // The view must be the inflated root of fragment_pre_reqs for the returned binding to be
        // of this type and for the cast to hold.
        return (OnboardingPanelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pre_reqs);
    }
}
