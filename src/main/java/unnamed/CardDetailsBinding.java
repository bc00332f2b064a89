/*
 * Holds the card action dialog's message, cost and error texts and its two buttons as public
 * fields, and keeps the action and card handed in. A subclass finds the views and passes them to
 * the protected constructor. bind(View) returns the binding for a view inflated from
 * dialog_card_actions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/dialog_card_actions; DialogCardActionsBinding builds it.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView costText;
    public final TextView errorText;
    public final VryActionButton cancelActionButton;
    public final VryActionButton submitActionButton;
    /**
     * Typed as Object, so any value is stored, and the getter returns it unchanged.
     */
    protected Object mAction;
    protected Object mCard;

    protected CardDetailsBinding(Object bindingComponent, View root, TextView messageText, TextView costText, TextView errorText, VryActionButton cancelActionButton, VryActionButton submitActionButton) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.costText = costText;
        this.errorText = errorText;
        this.cancelActionButton = cancelActionButton;
        this.submitActionButton = submitActionButton;
    }

    public Object getAction() {
        return mAction;
    }

    public void setAction(Object action) {
        // Only stores the value; nothing here refreshes a view from it.
        this.mAction = action;
    }

    public Object getCard() {
        return mCard;
    }

    public void setCard(Object card) {
        this.mCard = card;
    }

    public static CardDetailsBinding bind(View view) {
        return (CardDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_card_actions);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
