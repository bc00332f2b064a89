/*
 * A data-binding class for the bid input layout. A wrapper holds an amount row, with a currency
 * field, and a quantity row, with a number field between minus and plus buttons. Rate and error
 * texts sit below. The factories bind an existing layout_bid_input view or inflate one, and
 * localFieldCount is supplied by the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.vrylib.ui.editText.VryCurrencyEditText;

/**
 * Views of layout/layout_bid_input (layout bid input); LayoutBidInputBinding binds them.
 */
public abstract class BidInputBinding extends ViewDataBinding {
    public final LinearLayout inputWrapper;
    public final LinearLayout amountLayout;
    public final VryCurrencyEditText tvAmount;
    public final LinearLayout quantityLayout;
    public final AppCompatImageView btnDecrement;
    public final EditText etQuantity;
    public final AppCompatImageView btnIncrement;
    public final TextView tvRate;
    public final TextView tvError;

    /**
     * Each argument is stored in the field of the same name; all fields are final and are set only
     * here.
     */
    protected BidInputBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout inputWrapper, LinearLayout amountLayout, VryCurrencyEditText tvAmount, LinearLayout quantityLayout, AppCompatImageView btnDecrement, EditText etQuantity, AppCompatImageView btnIncrement, TextView tvRate, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.inputWrapper = inputWrapper;
        this.amountLayout = amountLayout;
        this.tvAmount = tvAmount;
        this.quantityLayout = quantityLayout;
        this.btnDecrement = btnDecrement;
        this.etQuantity = etQuantity;
        this.btnIncrement = btnIncrement;
        this.tvRate = tvRate;
        this.tvError = tvError;
    }

    public static BidInputBinding bind(View view) {
        // The cast assumes the binding runtime maps layout_bid_input to a subclass of this type.
        return (BidInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bid_input);
    }

    public static BidInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BidInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bid_input, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BidInputBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the root's layout params from the XML,
        // and the caller must add the root itself.
        return inflate(inflater, null, false);
    }
}
