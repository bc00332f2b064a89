/*
 * Holds the views of the bid-withdraw dialog layout and gives them role names through getters. A
 * caller gets the binding from bind, which attaches it to that layout, then reads each view
 * through a getter that returns one stored field. The fields are fixed at construction, and the
 * class accepts no binding variables.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.reliability.VryReliabilityLayout;

public abstract class WithdrawBidDialogBinding extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final CheckBox checkBox;
    public final TextInputEditText commentInput;
    public final TextView dateView;
    public final ImageButton imageButton;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final VryReliabilityLayout reliabilityLayout;
    public final RatingBar ratingBar;
    public final RatingBar secondaryRatingBar;
    public final VryReliabilityLayout secondaryReliabilityLayout;
    public final VryActionButton secondaryActionButton;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView titleView;
    public final TextView mountView;

    public static final int NO_ID = 0;

    /**
     * Arguments are stored by parameter, not in field declaration order, so a caller must pass the
     * views in exactly this sequence; swapping two of the same type, such as two TextViews or the
     * two rating bars, compiles but binds the wrong view.
     */
    public WithdrawBidDialogBinding(Object bindingComponent, View view, VryActionButton vryActionButton, ImageButton imageButton, CheckBox checkBox, TextView titleView, RatingBar ratingBar, VryReliabilityLayout vryReliabilityLayout, TextView subtitleView, LinearLayout headerLayout, LinearLayout footerLayout, TextView dateView, TextView mountView, TextView statusView, RatingBar secondaryRatingBar, VryReliabilityLayout secondaryReliabilityLayout, TextView labelView, TextView valueView, TextView noteView, VryActionButton secondaryActionButton, TextInputEditText textInputEditText) {
        // The zero tells the base class there are no local observable fields to watch.
        super(bindingComponent, view, 0);
        this.actionButton = vryActionButton;
        this.imageButton = imageButton;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.ratingBar = ratingBar;
        this.reliabilityLayout = vryReliabilityLayout;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.dateView = dateView;
        this.mountView = mountView;
        this.statusView = statusView;
        this.secondaryRatingBar = secondaryRatingBar;
        this.secondaryReliabilityLayout = secondaryReliabilityLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.secondaryActionButton = secondaryActionButton;
        this.commentInput = textInputEditText;
    }

    public static WithdrawBidDialogBinding bind(View view) {
        // The cast assumes the view was inflated from the bid-withdraw dialog layout; a binding of
        // any other class found for the view fails here with ClassCastException.
        return (WithdrawBidDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bid_withdraw_dialog);
    }

    // The views under the names BidWithdrawDialog reads (the fields keep the R8-merged base's names).
    public ImageButton getCloseButton() { return imageButton; }
    /**
     * Cancel maps to the primary action button, and withdraw, on the next line, to the secondary
     * one.
     */
    public VryActionButton getCancelButton() { return actionButton; }
    public VryActionButton getWithdrawButton() { return secondaryActionButton; }
    public TextInputEditText getMessageInput() { return commentInput; }
    public CheckBox getConfirmCheckbox() { return checkBox; }
    public TextView getWarningText() { return subtitleView; }
    /**
     * The reliability penalty section is the footer layout, while the rating section below is the
     * header layout.
     */
    public LinearLayout getReliabilityPenaltyLayout() { return footerLayout; }
    /**
     * Returns dateView, so callers get a TextView, not a layout container.
     */
    public TextView getReliabilityUnavailableLayout() { return dateView; }
    public VryReliabilityLayout getCurrentReliabilityView() { return reliabilityLayout; }
    public TextView getReliabilityPenaltyText() { return valueView; }
    /**
     * Current and new reliability use the primary and secondary reliability layouts, matching the
     * rating pair below.
     */
    public VryReliabilityLayout getNewReliabilityView() { return secondaryReliabilityLayout; }
    public LinearLayout getRatingLayout() { return headerLayout; }
    public TextView getNoRatingText() { return mountView; }
    public TextView getCurrentRatingText() { return titleView; }
    /**
     * The current rating uses the primary rating bar and the new rating the secondary one; the
     * delta text between them is labelView.
     */
    public RatingBar getCurrentRatingBar() { return ratingBar; }
    public TextView getRatingDeltaText() { return labelView; }
    public TextView getNewRatingText() { return statusView; }
    public RatingBar getNewRatingBar() { return secondaryRatingBar; }
    public TextView getErrorText() { return noteView; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as not handled by this binding.
        return false;
    }
}
