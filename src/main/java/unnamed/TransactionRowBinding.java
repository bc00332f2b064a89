/*
 * Binding for a transaction row whose views all arrive already resolved through the constructor,
 * rather than being looked up by slot. The static table maps eight view ids to slots 1 to 8,
 * including a guide at slot 5 that the constructor does not receive. The dirty flag keeps its
 * default of 0 until invalidateAll sets it. executeBindings only clears it and hasPendingBindings
 * only reads it, all under the object's lock.
 */
package unnamed;

import selnevel.loading.skeleton.view.SkeletonImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;

public final class TransactionRowBinding extends TransactionRowBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public TransactionRowBinding(Object component, View view, SkeletonImageView amount, View bottomSeparator, SkeletonImageView date, SkeletonImageView header, View headerSeparator, SkeletonImageView pendingIcon, ConstraintLayout root, SkeletonImageView transactionSummary) {
        // Each view is handed on to TransactionRowBaseBinding in the same order it was received.
        super(component, view, amount, bottomSeparator, date, header, headerSeparator, pendingIcon, root, transactionSummary);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        viewsWithIds.put(R.id.header_separator, 2);
        viewsWithIds.put(R.id.pending_icon, 3);
        viewsWithIds.put(R.id.transaction_summary, 4);
        viewsWithIds.put(R.id.guide, 5);
        viewsWithIds.put(R.id.date, 6);
        viewsWithIds.put(R.id.amount, 7);
        viewsWithIds.put(R.id.bottom_separator, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
