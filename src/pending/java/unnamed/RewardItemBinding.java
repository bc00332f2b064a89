/*
 * Abstract binding for one reward card: seven views are final fields, and the RewardViewModel and
 * Reward shown are mutable fields with two abstract setters declared for them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavora.veryable.models.rewards.Reward;
import com.quavora.veryable.utilities.reusable.UrgentHeader;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class RewardItemBinding extends ViewDataBinding {

    public final TextView titleView;

    public final VryActionButton actionButton;

    public final TextView subtitleView;

    public final TextView amountView;

    public final TextView dateView;

    public final UrgentHeader urgentHeader;

    public final CardView cardView;

    /**
     * Both start as null until assigned, so code reading them must handle that.
     */
    public RewardViewModel viewModel;

    public Reward reward;

    public static final int DEFAULT_VALUE = 0;

    /**
     * The seven views arrive in field order and are stored unchanged.
     */
    public RewardItemBinding(Object obj, View view, TextView titleView, VryActionButton actionButton, TextView subtitleView, TextView amountView, TextView dateView, UrgentHeader urgentHeader, CardView cardView) {
        super(0, view, obj);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.urgentHeader = urgentHeader;
        this.cardView = cardView;
    }

    public abstract void setReward(Reward reward);

    public abstract void setViewModel(RewardViewModel rewardViewModel);
}
