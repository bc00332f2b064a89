/*
 * Shows one pending Payment in four label views inherited from LabelValueBinding. The caller hands
 * the payment to bindPayment, which stores it, sets dirty bit 1 and requests a rebind.
 * executeBindings then clears the flags and copies the payment's fields into the labels. The
 * layout has no variables, so setVariable rejects every id and bindPayment is the only way to
 * supply data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.transations.Payment;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Binding of layout/expanded_pending_transaction_view: the pending payment's description,
 * counterparty, merchant and date under their labels.
 */
public class ExpandedPendingTransactionViewBinding extends LabelValueBinding {
    /**
     * Slots 1 to 4 hold the four labels, in the order the constructor passes them to the base.
     * Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Read by executeBindings; while it is null the labels keep what they held.
     */
    public Payment payment;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pending_description, 1);
        sViewsWithIds.put(R.id.pending_counterparty, 2);
        sViewsWithIds.put(R.id.pending_merchant, 3);
        sViewsWithIds.put(R.id.pending_date, 4);
    }

    public ExpandedPendingTransactionViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpandedPendingTransactionViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (VryLabelValue) views[1], (VryLabelValue) views[2], (VryLabelValue) views[3], (VryLabelValue) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void bindPayment(Payment payment) {
        this.payment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the payment is read, so a bindPayment arriving during the
        // pass sets them again and gets its own rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        Payment p = this.payment;
        if (p == null) return;
        titleLabel.setContent(p.getDescription() == null ? "" : p.getDescription());
        // Empty when either the counterparty or its name is null.
        subtitleLabel.setContent(p.getCounterparty() == null || p.getCounterparty().getName() == null ? "" : p.getCounterparty().getName());
        // Prefers ricMerchantTitle, then the merchant's name, else an empty string. With a null
        // ricMerchantTitle and a merchant named "Shop", the label shows "Shop".
        String merchant = p.getRicMerchantTitle() != null ? p.getRicMerchantTitle() : p.getMerchant() != null ? p.getMerchant().getName() : null;
        detailLabel.setContent(merchant == null ? "" : merchant);
        footerLabel.setContent(p.getCreatedAtFormatted());
    }

    public static ExpandedPendingTransactionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.expanded_pending_transaction_view, root, attachToRoot);
    }

    public static ExpandedPendingTransactionViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.expanded_pending_transaction_view, null, false);
    }
}
