package unnamed;

import selnevel.loading.skeleton.view.SkeletonImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;

/**
 * Row binding for transaction skeletons; its dirty flag starts at 0, unlike the other bindings,
 * which start at -1.
 */
public final class TransactionRowBinding extends TransactionRowBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TransactionRowBinding(Object component, View view, SkeletonImageView amount, View bottomSeparator, SkeletonImageView date, SkeletonImageView header, View headerSeparator, SkeletonImageView pendingIcon, ConstraintLayout root, SkeletonImageView transactionSummary) {
        super(component, view, amount, bottomSeparator, date, header, headerSeparator, pendingIcon, root, transactionSummary);
    }

    static {
        // Eight ids map to slots 1 to 8; the guide in slot 5 has no constructor parameter.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.header_separator, 2);
        sViewsWithIds.put(R.id.pending_icon, 3);
        sViewsWithIds.put(R.id.transaction_summary, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.bottom_separator, 8);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Marks the binding dirty and requests a rebind.
            this.mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // No observed fields, so nothing marks this binding dirty from outside.
        return false;
    }
}
