/*
 * Ties a Payment to the pending-transaction row. bindPayment stores it, sets the dirty bit and
 * calls requestRebind; the rebind then runs executeBindings, which writes the summary to titleView
 * and the amount string to subtitleView. dirtyFlags is the one piece of shared state, and it is
 * read and written only under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavora.veryable.models.vault.transations.Payment;
import com.quavora.veryable.utilities.reusable.vault.VryExpandedPendingTransactionView;

import com.quavora.veryable.R;

/**
 * Binding for row_pending_transaction.xml: a pending payment (a hold), its summary and amount,
 * and its details when the row is expanded.
 */
public class RowPendingTransactionBinding extends PendingTransactionBinding {
    /**
     * Slot 0 of the array that mapBindings fills is the root, so these ids take slots 1 to 5 and
     * six slots are requested.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.pending_title, 1);
        viewsWithIds.put(R.id.pending_container, 2);
        viewsWithIds.put(R.id.pending_icon, 3);
        viewsWithIds.put(R.id.expanded_pending_transaction_view, 4);
        viewsWithIds.put(R.id.pending_amount, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public RowPendingTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private RowPendingTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot that viewsWithIds gives that id, so the two must change
        // together.
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3],
                (VryExpandedPendingTransactionView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowPendingTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_pending_transaction, parent, attachToParent);
    }

    @Override
    public void bindPayment(Payment payment) {
        this.payment = payment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no payment the views keep the text they last had, so a reused row is not blanked.
        if (payment == null) return;
        titleView.setText(payment.getSummary());
        subtitleView.setText(payment.getAmountString());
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
        // No observable fields are watched, so only bindPayment and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
