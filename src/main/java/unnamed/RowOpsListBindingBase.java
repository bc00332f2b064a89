/*
 * Holds the views of an op row and the Op they show, for the binding that extends it. The
 * constructor reads no views itself; it stores each argument in its final field and passes 0, the
 * root and the component up to DataBindingBase. The caller must therefore pass views that are
 * already found. Showing an op is left to setOp, which subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/row_ops_list and its op, the base of RowOpsListBinding: the parameters come in
 * the order its constructor passes them; the views with ids are named after their ids, the
 * tagged views by the names the binding clears and fills them under.
 */
public abstract class RowOpsListBindingBase extends DataBindingBase {
    /**
     * The view fields below are final, so they stay fixed for the life of the binding; only op can
     * change.
     */
    public final TextView payText;
    public final Chip bidChip;
    public final AppCompatImageView businessLogo;
    public final TextView businessNameText;
    public final LinearLayout dateLayout;
    public final TextView dateRangeText;
    public final LinearLayout distanceLayout;
    public final LinearLayout durationLayout;
    public final Chip arrivalWindowChip;
    public final Chip invitedChip;
    public final AppCompatImageView locationImg;
    public final Chip lowBidsChip;
    public final TextView milesAway;
    public final Chip newOperatorChip;
    public final LinearLayout opCard;
    public final TextView opCountDown;
    public final LinearLayout opInfoLayout;
    public final TextView titleText;
    public final Chip overnightChip;
    public final TextView multiDayText;
    public final TextView rateText;
    public final AppCompatImageView skillImage;
    public final LinearLayout skillLayout;
    public final TextView skillNameText;
    /**
     * The only custom view type among the fields; viewBusinessButton is a plain Button.
     */
    public final VryActionButton submitBid;
    public final TextView timeDurationText;
    public final AppCompatImageView timerImg;
    public final Button viewBusinessButton;
    public final Chip w2Chip;
    /**
     * Public and not final, so it can be read or written directly, and writing it that way skips
     * setOp.
     */
    public Op op;

    /**
     * Takes thirty view parameters, with TextView, Chip, LinearLayout and AppCompatImageView each
     * appearing several times, so two arguments of the same type can be swapped without a compile
     * error.
     */
    public RowOpsListBindingBase(Object component, View root, TextView payText, Chip bidChip, AppCompatImageView businessLogo, TextView businessNameText, LinearLayout dateLayout, TextView dateRangeText, LinearLayout distanceLayout, LinearLayout durationLayout, Chip arrivalWindowChip, Chip invitedChip, AppCompatImageView locationImg, Chip lowBidsChip, TextView milesAway, Chip newOperatorChip, LinearLayout opCard, TextView opCountDown, LinearLayout opInfoLayout, TextView titleText, Chip overnightChip, TextView multiDayText, TextView rateText, AppCompatImageView skillImage, LinearLayout skillLayout, TextView skillNameText, VryActionButton submitBid, TextView timeDurationText, AppCompatImageView timerImg, Button viewBusinessButton, Chip w2Chip) {
        super(0, root, component);
        this.payText = payText;
        this.bidChip = bidChip;
        this.businessLogo = businessLogo;
        this.businessNameText = businessNameText;
        this.dateLayout = dateLayout;
        this.dateRangeText = dateRangeText;
        this.distanceLayout = distanceLayout;
        this.durationLayout = durationLayout;
        this.arrivalWindowChip = arrivalWindowChip;
        this.invitedChip = invitedChip;
        this.locationImg = locationImg;
        this.lowBidsChip = lowBidsChip;
        this.milesAway = milesAway;
        this.newOperatorChip = newOperatorChip;
        this.opCard = opCard;
        this.opCountDown = opCountDown;
        this.opInfoLayout = opInfoLayout;
        this.titleText = titleText;
        this.overnightChip = overnightChip;
        this.multiDayText = multiDayText;
        this.rateText = rateText;
        this.skillImage = skillImage;
        this.skillLayout = skillLayout;
        this.skillNameText = skillNameText;
        this.submitBid = submitBid;
        this.timeDurationText = timeDurationText;
        this.timerImg = timerImg;
        this.viewBusinessButton = viewBusinessButton;
        this.w2Chip = w2Chip;
    }

    /**
     * Subclasses decide how an Op reaches the views; nothing in this base stores the argument into
     * op.
     */
    public abstract void setOp(Op op);
}
