/*
 * Holds typed references to the views of the bid submission form, together with the view model set
 * on it. Instances come only through the static bind and inflate. Both resolve
 * R.layout.fragment_submit_bid_dialog with the default binding component. The constructor just
 * stores the views it is handed. Setting the model goes through setViewModel, which a concrete
 * subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of layout/fragment_submit_bid_dialog (the bid form).
 */
public abstract class FragmentSubmitBidDialogBinding extends ViewDataBinding {
    public final TextView arrivalTime;
    public final Slider view17;
    public final BidInputLayout bidAmountInput;
    public final LinearLayout bidExpiryLayout;
    public final TextView view14;
    public final MaterialToolbar bidToolbar;
    public final AppCompatImageView view1;
    public final TextView view2;
    public final TextView view10;
    public final TextView earliestStartText;
    public final TextView view9;
    public final TextView expiryBodyText;
    public final TextView expiryTime;
    public final TextView latestStartText;
    public final LinearLayout layoutBidExpiryWarning;
    public final TextView view4;
    public final TextView view3;
    public final Spinner spinnerExpire;
    public final TextView view6;
    public final VryActionButton submitBidButton;
    public final TextView submitBidError;
    public final TextView textViewWarnBidExpiry;
    public final BidInputLayout unitAmount;
    public final TextView view7;
    public final TextView view8;
    public final BidSubmissionAgreement view18;
    public final VryWorkWeekLayout workWeek;

    /**
     * Each view argument is stored in the field of the same name, in declaration order. Nothing is
     * checked here, so a null argument leaves a null field.
     */
    protected FragmentSubmitBidDialogBinding(Object bindingComponent, View root, TextView arrivalTime, Slider view17, BidInputLayout bidAmountInput, LinearLayout bidExpiryLayout, TextView view14, MaterialToolbar bidToolbar, AppCompatImageView view1, TextView view2, TextView view10, TextView earliestStartText, TextView view9, TextView expiryBodyText, TextView expiryTime, TextView latestStartText, LinearLayout layoutBidExpiryWarning, TextView view4, TextView view3, Spinner spinnerExpire, TextView view6, VryActionButton submitBidButton, TextView submitBidError, TextView textViewWarnBidExpiry, BidInputLayout unitAmount, TextView view7, TextView view8, BidSubmissionAgreement view18, VryWorkWeekLayout workWeek) {
        // The last argument is the count of local observable fields, and 0 means this binding
        // tracks none of its own.
        super(bindingComponent, root, 0);
        this.arrivalTime = arrivalTime;
        this.view17 = view17;
        this.bidAmountInput = bidAmountInput;
        this.bidExpiryLayout = bidExpiryLayout;
        this.view14 = view14;
        this.bidToolbar = bidToolbar;
        this.view1 = view1;
        this.view2 = view2;
        this.view10 = view10;
        this.earliestStartText = earliestStartText;
        this.view9 = view9;
        this.expiryBodyText = expiryBodyText;
        this.expiryTime = expiryTime;
        this.latestStartText = latestStartText;
        this.layoutBidExpiryWarning = layoutBidExpiryWarning;
        this.view4 = view4;
        this.view3 = view3;
        this.spinnerExpire = spinnerExpire;
        this.view6 = view6;
        this.submitBidButton = submitBidButton;
        this.submitBidError = submitBidError;
        this.textViewWarnBidExpiry = textViewWarnBidExpiry;
        this.unitAmount = unitAmount;
        this.view7 = view7;
        this.view8 = view8;
        this.view18 = view18;
        this.workWeek = workWeek;
    }

    /**
     * Public and non-final, unlike the view fields. This class never assigns it, so it starts
     * null.
     */
    public SubmitBidViewModel viewModel;

    /**
     * Implemented by the concrete binding for this layout. Call it after bind or inflate, since
     * neither of them takes a model.
     */
    public abstract void setViewModel(SubmitBidViewModel viewModel);

    /**
     * The view must be the root of a layout inflated from fragment_submit_bid_dialog, and the
     * result is cast to this type.
     */
    public static FragmentSubmitBidDialogBinding bind(View view) {
        return (FragmentSubmitBidDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_submit_bid_dialog);
    }

    /**
     * When attachToParent is true the root is added to parent. When it is false, parent may still
     * be passed so layout params are taken from it.
     */
    public static FragmentSubmitBidDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSubmitBidDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_bid_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
