package unnamed;

import com.quavora.veryable.models.vault.cards.OrderInfo;
import com.quavora.veryable.models.vault.cards.ShippingAddress;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Views of layout/fragment_order_card (the card order form).
 */
public abstract class FragmentOrderCardBinding extends ViewDataBinding {
    public final VryLabelValue view4;
    public final VryLabelValue view1;
    public final LinearLayoutCompat totalErrorView;
    public final VryLabelValue view5;

    protected FragmentOrderCardBinding(Object bindingComponent, View root, VryLabelValue view4, VryLabelValue view1, LinearLayoutCompat totalErrorView, VryLabelValue view5) {
        super(bindingComponent, root, 0);
        this.view4 = view4;
        this.view1 = view1;
        this.totalErrorView = totalErrorView;
        this.view5 = view5;
    }

    public ShippingAddress shippingAddress;

    public abstract void setShippingAddress(ShippingAddress shippingAddress);

    public OrderInfo orderInfo;

    public abstract void setOrderInfo(OrderInfo orderInfo);

    public static FragmentOrderCardBinding bind(View view) {
        return (FragmentOrderCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_card);
    }

    public static FragmentOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentOrderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
