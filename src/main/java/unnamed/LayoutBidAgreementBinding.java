/*
 * Binds layout_bid_agreement, whose only id-listed view is the contract checkbox. mapBindings
 * returns 2 slots, with the root LinearLayout at 0 and the checkbox at 1, and the checkbox is
 * handed up to BidAgreementBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/layout_bid_agreement (layout bid agreement): looks its views up by id; it has no bound expressions.
 */
public final class LayoutBidAgreementBinding extends BidAgreementBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // One id plus the root gives the array size of 2 used below.
        viewsWithIds.put(R.id.contract_terms_checkbox, 1);
    }

    public LayoutBidAgreementBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private LayoutBidAgreementBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (CheckBox) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // The root's tag is cleared just above, after mapping, and setRootTag then ties this
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after the last
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass sets no views; it only marks the binding clean under the lock.
            dirtyFlags = 0L;
        }
    }
}
