/*
 * Base data-binding class for the op bid layout. A generated subclass passes the layout's views
 * into the constructor, which stores each one in the final field of the same name, and the
 * subclass implements setOp to bind an Op onto them. The 21 view fields cover the title, subtitle
 * and message texts, the content layout, the back text and button, the action button, overlay and
 * bottom bar, the description title and text, and the detail views listed under their own names.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class OpBidBinding extends ViewDataBinding {
    public static final int FLAGS;
    /**
     * Not assigned in this class, so it starts null. Callers supply the Op through setOp, whose
     * behaviour each subclass defines.
     */
    public Op mOp;
    public final TextView bidTitleText;
    public final LinearLayoutCompat bidContentLayout;
    public final TextView bidSubtitleText;
    public final TextView bidBackText;
    public final AppCompatImageView act_op_details_time_slots_colon_icon;
    public final TextView act_op_details_time_slots;
    public final VryActionButton bidActionButton;
    public final Button bidBackButton;
    public final ConstraintLayout bidOverlay;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View bidBottomBar;
    public final TextView bidMessageText;
    public final TextView f_op_details_title_payrate_title;
    public final AppCompatImageView f_op_details_shift_pay_avg_icon;
    public final TextView act_op_details_title;
    public final TextView f_op_details_title_payrate_sub;
    public final TextView bidDescTitle;
    public final TextView bidDescText;
    public final RelativeLayout f_op_details_time_slots_times_layout;
    public final TextView mOpBidWaveTitle;
    public final TextView f_op_details_title_payrate;
    public final TextView f_op_details_title_description;

    static {
        FLAGS = 0;
    }

    /**
     * Parameters arrive in the order the fields are declared and must stay aligned with the
     * subclass that calls this. Swapping two parameters of the same type still compiles but stores
     * the wrong view. The 0 tells ViewDataBinding there are no observable local fields.
     */
    public OpBidBinding(Object bindingComponent, View view, TextView bidTitleText, LinearLayoutCompat bidContentLayout, TextView bidSubtitleText, TextView bidBackText, AppCompatImageView act_op_details_time_slots_colon_icon, TextView act_op_details_time_slots, VryActionButton bidActionButton, Button bidBackButton, ConstraintLayout bidOverlay, View bidBottomBar, TextView bidMessageText, TextView f_op_details_title_payrate_title, AppCompatImageView f_op_details_shift_pay_avg_icon, TextView act_op_details_title, TextView f_op_details_title_payrate_sub, TextView bidDescTitle, TextView bidDescText, RelativeLayout f_op_details_time_slots_times_layout, TextView mOpBidWaveTitle, TextView f_op_details_title_payrate, TextView f_op_details_title_description) {
        super(bindingComponent, view, 0);
        this.bidTitleText = bidTitleText;
        this.bidContentLayout = bidContentLayout;
        this.bidSubtitleText = bidSubtitleText;
        this.bidBackText = bidBackText;
        this.act_op_details_time_slots_colon_icon = act_op_details_time_slots_colon_icon;
        this.act_op_details_time_slots = act_op_details_time_slots;
        this.bidActionButton = bidActionButton;
        this.bidBackButton = bidBackButton;
        this.bidOverlay = bidOverlay;
        this.bidBottomBar = bidBottomBar;
        this.bidMessageText = bidMessageText;
        this.f_op_details_title_payrate_title = f_op_details_title_payrate_title;
        this.f_op_details_shift_pay_avg_icon = f_op_details_shift_pay_avg_icon;
        this.act_op_details_title = act_op_details_title;
        this.f_op_details_title_payrate_sub = f_op_details_title_payrate_sub;
        this.bidDescTitle = bidDescTitle;
        this.bidDescText = bidDescText;
        this.f_op_details_time_slots_times_layout = f_op_details_time_slots_times_layout;
        this.mOpBidWaveTitle = mOpBidWaveTitle;
        this.f_op_details_title_payrate = f_op_details_title_payrate;
        this.f_op_details_title_description = f_op_details_title_description;
    }

    /**
     * Subclasses decide how the given Op is written into the views held above.
     */
    public abstract void setOp(Op op);

}
