/*
 * Holds the views of layout/fragment_submit_bid_dialog for a subclass that builds it and
 * implements setViewModel. The constructor takes 27 views in a fixed order and stores them in 30
 * public fields. As a result, three views each go by two field names, and several fields differ
 * from the name of their parameter. It keeps no dirty flags or bindings of its own. Storing the
 * view model is left to the subclass's setViewModel, and getViewModel only reads the viewModel
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.VryWorkWeekLayout;
import com.quavora.veryable.utilities.reusable.agreement.BidSubmissionAgreement;
import com.quavora.veryable.utilities.reusable.bidvalue.BidInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding base of layout/fragment_submit_bid_dialog (BidFormBindingImpl is the generated class):
 * the views under the names SubmitBidDialogFragment and the generated class read, in the order the
 * generated constructor hands them in. Some views go by two names (the slider is the bid control
 * and the time slider; the agreement is the bid agreement and the contractor agreement).
 */
public abstract class FragmentSubmitBidDialogBinding extends ViewDataBinding {
    public final TextView primaryTimeText;
    public final Slider timeSlider;
    public final Slider bidControl;
    public final BidInputLayout bidAmountInput;
    public final LinearLayout bidExpiryLayout;
    public final TextView bidSubscriptText;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView businessLogo;
    public final TextView businessNameText;
    public final TextView breakHoursText;
    public final TextView startTimeText2;
    public final TextView breakHoursLabel;
    public final TextView expiryLabel;
    public final TextView expiryTimeText;
    public final TextView latestTimeText;
    public final LinearLayout morningWarning;
    public final TextView opDateText;
    public final TextView opTitleText;
    public final Spinner expirySpinner;
    public final TextView startTimeText;
    public final VryActionButton submitBidButton;
    public final TextView errorText;
    public final TextView messageText;
    public final BidInputLayout bidQuantityInput;
    public final TextView endTimeText;
    public final TextView completionTimeText;
    public final TextView durationText;
    public final BidSubmissionAgreement bidAgreement;
    public final BidSubmissionAgreement bidContractorAgreement;
    public final VryWorkWeekLayout workWeekView;
    protected SubmitBidViewModel viewModel;

    protected FragmentSubmitBidDialogBinding(Object component, View root, TextView arrivalTime, Slider slider,
            BidInputLayout bidAmountInput, LinearLayout bidExpiryLayout, TextView bidSubscriptText, MaterialToolbar toolbar,
            AppCompatImageView businessLogo, TextView businessNameText, TextView breakHoursText, TextView earliestStartText,
            TextView breakHoursLabel, TextView expiryBodyText, TextView expiryTime, TextView latestStartText,
            LinearLayout expiryWarningLayout, TextView opDateText, TextView opTitleText, Spinner expirySpinner,
            TextView startTimeText, VryActionButton submitBidButton, TextView errorText, TextView expiryWarningText,
            BidInputLayout unitAmount, TextView endTimeText, TextView completionTimeText, BidSubmissionAgreement agreement,
            VryWorkWeekLayout workWeek) {
        // The 1 reserves one observable field slot in the base class for the subclass to watch.
        super(component, root, 1);
        // Field names don't follow the parameter names here. arrivalTime lands in primaryTimeText,
        // earliestStartText in startTimeText2, expiryBodyText in expiryLabel, latestStartText in
        // latestTimeText, expiryWarningLayout in morningWarning, expiryWarningText in messageText
        // and unitAmount in bidQuantityInput. Match callers to fields by parameter position, not
        // by name.
        this.primaryTimeText = arrivalTime;
        this.timeSlider = slider;
        // Both slider fields point at one Slider, so a value or listener set through timeSlider is
        // the same one that bidControl sees.
        this.bidControl = slider;
        this.bidAmountInput = bidAmountInput;
        this.bidExpiryLayout = bidExpiryLayout;
        this.bidSubscriptText = bidSubscriptText;
        this.toolbar = toolbar;
        this.businessLogo = businessLogo;
        this.businessNameText = businessNameText;
        this.breakHoursText = breakHoursText;
        this.startTimeText2 = earliestStartText;
        this.breakHoursLabel = breakHoursLabel;
        this.expiryLabel = expiryBodyText;
        this.expiryTimeText = expiryTime;
        this.latestTimeText = latestStartText;
        this.morningWarning = expiryWarningLayout;
        this.opDateText = opDateText;
        this.opTitleText = opTitleText;
        this.expirySpinner = expirySpinner;
        this.startTimeText = startTimeText;
        this.submitBidButton = submitBidButton;
        this.errorText = errorText;
        this.messageText = expiryWarningText;
        this.bidQuantityInput = unitAmount;
        this.endTimeText = endTimeText;
        this.completionTimeText = completionTimeText;
        // durationText is the same view as completionTimeText, so text set through one replaces
        // text set through the other.
        this.durationText = completionTimeText;
        this.bidAgreement = agreement;
        this.bidContractorAgreement = agreement;
        this.workWeekView = workWeek;
    }

    public SubmitBidViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass must store the model in viewModel, or getViewModel keeps returning what was
     * there before.
     */
    public abstract void setViewModel(SubmitBidViewModel viewModel);

    public static FragmentSubmitBidDialogBinding bind(View view) {
        // The result is typed as this abstract base; the cast holds only when the layout id
        // resolves to one of its subclasses.
        return (FragmentSubmitBidDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_submit_bid_dialog);
    }
}
