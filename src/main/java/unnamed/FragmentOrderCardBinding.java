/*
 * Abstract holder for the card order form. It carries sixteen views passed in by a concrete
 * subclass and three variables: the operator, the shipping address and the order info. The
 * operator is stored directly here, while the shipping address and order info setters are
 * abstract, so the concrete binding decides what they do. bind and inflate return whatever
 * concrete binding the runtime made for fragment_order_card, typed as this class.
 */
package unnamed;

import com.quavora.veryable.models.vault.cards.OrderInfo;
import com.quavora.veryable.models.vault.cards.ShippingAddress;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavora.veryable.models.operator.Operator;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryCardSelector;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Views and variables of layout/fragment_order_card (the card order form); OrderConfirmationBinding builds it.
 */
public abstract class FragmentOrderCardBinding extends ViewDataBinding {
    public final VryLabelValue street2Value;
    public final VryActionButton changeAddrButton;
    public final VryLabelValue cityValue;
    public final VryLabelValue costValue;
    public final TextView costMessageText;
    public final VryCardSelector designSelector;
    public final TextView errorView;
    public final ConstraintLayout loadingGroup;
    public final VryActionButton orderCardButton;
    public final ScrollView orderContent;
    public final CheckBox reorderCardCheck;
    public final VryActionButton retryButton;
    public final VryLabelValue stateValue;
    public final VryLabelValue streetValue;
    public final LinearLayoutCompat totalErrorView;
    public final VryLabelValue postalCodeValue;

    protected FragmentOrderCardBinding(Object bindingComponent, View root, VryLabelValue street2Value, VryActionButton changeAddrButton,
            VryLabelValue cityValue, VryLabelValue costValue, TextView costMessageText, VryCardSelector designSelector, TextView errorView,
            ConstraintLayout loadingGroup, VryActionButton orderCardButton, ScrollView orderContent, CheckBox reorderCardCheck,
            VryActionButton retryButton, VryLabelValue stateValue, VryLabelValue streetValue, LinearLayoutCompat totalErrorView,
            VryLabelValue postalCodeValue) {
        // The 0 reserves no observed-field slots, so no listener can be registered through the
        // runtime on these variables.
        super(bindingComponent, root, 0);
        this.street2Value = street2Value;
        this.changeAddrButton = changeAddrButton;
        this.cityValue = cityValue;
        this.costValue = costValue;
        this.costMessageText = costMessageText;
        this.designSelector = designSelector;
        this.errorView = errorView;
        this.loadingGroup = loadingGroup;
        this.orderCardButton = orderCardButton;
        this.orderContent = orderContent;
        this.reorderCardCheck = reorderCardCheck;
        this.retryButton = retryButton;
        this.stateValue = stateValue;
        this.streetValue = streetValue;
        this.totalErrorView = totalErrorView;
        this.postalCodeValue = postalCodeValue;
    }

    /** The operator the card is ordered for (a variable of the form; no view of this layout shows it). */
    public Operator user;

    /**
     * Only stores the value and requests no rebind, so setting it changes nothing on screen by
     * itself.
     */
    public void setUser(Operator user) {
        this.user = user;
    }

    /**
     * Declared here for the concrete binding; this class never reads it.
     */
    public ShippingAddress shippingAddress;

    /**
     * Implemented by the concrete binding that the runtime creates for this layout.
     */
    public abstract void setShippingAddress(ShippingAddress shippingAddress);

    /**
     * Declared here for the concrete binding; this class never reads it.
     */
    public OrderInfo orderInfo;

    public abstract void setOrderInfo(OrderInfo orderInfo);

    public static FragmentOrderCardBinding bind(View view) {
        // The view must be the root of an inflated fragment_order_card layout. The result is cast
        // down from ViewDataBinding.
        return (FragmentOrderCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_card);
    }

    public static FragmentOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no parentless overload here, so callers always pass the parent and the attach
        // flag.
        return (FragmentOrderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
