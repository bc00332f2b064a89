/*
 * Fills the sections of an expanded Transaction row. bindTransaction stores the transaction in the
 * base's field, sets dirty bit 1 and requests a rebind. executeBindings then clears the flags and
 * writes the description, counterparty, merchant, ATM and sender values into the five views the
 * base holds. The layout has no variables, so setVariable always returns false and bindTransaction
 * is the only way in. The dirty flags are guarded by the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.transations.Transaction;
import com.quavora.veryable.utilities.reusable.vault.VryAtmView;
import com.quavora.veryable.utilities.reusable.vault.VryCounterPartyView;
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView;
import com.quavora.veryable.utilities.reusable.vault.VrySenderView;

/**
 * Binding of layout/expanded_transaction_view: the sections of an expanded transaction, filled from
 * the transaction.
 */
public class ExpandedTransactionViewBinding extends TransactionItemBinding {
    /**
     * Slots 1 to 5 match the constructor's casts to the ATM, counterparty, merchant, text and
     * sender views. Slot 0 is the root LinearLayout, so the array has 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atm_view, 1);
        sViewsWithIds.put(R.id.counter_party_view, 2);
        sViewsWithIds.put(R.id.merchant_view, 3);
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.sender_view, 5);
    }

    public ExpandedTransactionViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExpandedTransactionViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (VryAtmView) views[1], (VryCounterPartyView) views[2], (VryMerchantView) views[3], (TextView) views[4], (VrySenderView) views[5]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the transaction is read, so a bindTransaction during the pass sets the
        // flag again and schedules another rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        Transaction t = this.transaction;
        // Without a transaction, no view is touched.
        if (t == null) return;
        textView.setText(t.getDescription());
        // The counterparty and merchant sections are written only when present; otherwise their
        // views keep whatever they held.
        if (t.getCounterparty() != null) {
            counterPartyView.setName(t.getCounterparty().getName());
            counterPartyView.setRoutingNumber(t.getCounterparty().getRoutingNumber());
            counterPartyView.setAccountType(t.getCounterparty().getAccountType());
        }
        if (t.getMerchant() != null) {
            merchantView.setName(t.getMerchant().getName());
            merchantView.setCategory(t.getMerchant().getCategory());
            merchantView.setLocation(t.getMerchant().getLocation());
        }
        // The ATM and sender views are written on every pass with whatever the getters return,
        // null included.
        atmView.setName(t.getAtmName());
        atmView.setLocation(t.getAtmLocation());
        atmView.setSurcharge(t.getSurchargeString());
        senderView.setBusinessName(t.getCompanyName());
        senderView.setRoutingNumber(t.getCounterpartyRoutingNumber());
        senderView.setTraceNumber(t.getTraceNumber());
        senderView.setSecCode(t.getSecCode());
    }
}
