/*
 * Binds a payout row with four TextViews for title, business, date and amount. They are found by
 * id into slots 1 to 4, and the root sits in slot 0 but is not kept as a field. The binding has no
 * variables, so its passes only clear dirtyFlags, and this class puts no text into the four views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_payment_list.xml: a payout row of the payouts list (PaymentAdapter).
 */
public class RowPaymentListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.business_text, 2);
        viewsWithIds.put(R.id.date_text, 3);
        viewsWithIds.put(R.id.amount_text, 4);
    }

    public final TextView titleText;
    public final TextView businessText;
    public final TextView dateText;
    public final TextView amountText;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RowPaymentListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private RowPaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.businessText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.amountText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass, which resets them to 0.
        invalidateAll();
    }

    public static RowPaymentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_payment_list, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
