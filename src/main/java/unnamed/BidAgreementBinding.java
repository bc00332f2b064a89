/*
 * A data-binding class for the bid agreement layout that keeps its contract-terms checkbox. Its
 * factories bind an existing layout_bid_agreement view or inflate one through the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Views of layout/layout_bid_agreement (layout bid agreement); LayoutBidAgreementBinding binds them.
 */
public abstract class BidAgreementBinding extends ViewDataBinding {
    public final CheckBox contractTermsCheckbox;

    /**
     * localFieldCount comes from the subclass and sets how many observable fields the binding
     * runtime tracks for this layout.
     */
    protected BidAgreementBinding(Object bindingComponent, View root, int localFieldCount, CheckBox contractTermsCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.contractTermsCheckbox = contractTermsCheckbox;
    }

    public static BidAgreementBinding bind(View view) {
        return (BidAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bid_agreement);
    }

    public static BidAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BidAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bid_agreement, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BidAgreementBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view tree itself.
        return inflate(inflater, null, false);
    }
}
