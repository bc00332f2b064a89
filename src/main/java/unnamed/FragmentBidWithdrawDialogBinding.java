/*
 * Binds the withdraw-bid dialog layout by locating its views once and handing them to the
 * WithdrawBidDialogBinding superclass as typed references. The public constructor lets
 * ViewDataBinding.mapBindings fill a 21-slot array using sViewsWithIds. Slot 0 is the root
 * NestedScrollView and slots 1 to 20 are the id-tagged children, and the private constructor casts
 * 19 of them into the superclass. The layout has no bound variables or observables, so the
 * dirty-flag cycle only schedules a rebind, and executeBindings merely clears the flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.reliability.VryReliabilityLayout;

public final class FragmentBidWithdrawDialogBinding extends WithdrawBidDialogBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array; these numbers must match
     * the indexes the private constructor reads, or the casts pick the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write of it happens under this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.header_subtitle_withdraw, 2);
        sViewsWithIds.put(R.id.layout_reliability_calculator, 3);
        sViewsWithIds.put(R.id.current_reliability_view, 4);
        sViewsWithIds.put(R.id.reliability_impact, 5);
        sViewsWithIds.put(R.id.projected_reliability_view, 6);
        sViewsWithIds.put(R.id.layout_rating_impact, 7);
        sViewsWithIds.put(R.id.no_rating_text, 8);
        sViewsWithIds.put(R.id.current_rating_value, 9);
        sViewsWithIds.put(R.id.current_rating_view, 10);
        sViewsWithIds.put(R.id.rating_impact_text, 11);
        sViewsWithIds.put(R.id.projected_rating_value, 12);
        sViewsWithIds.put(R.id.projected_rating_view, 13);
        sViewsWithIds.put(R.id.new_reliability_impact, 14);
        sViewsWithIds.put(R.id.withdrawal_reason_group, 15);
        sViewsWithIds.put(R.id.withdrawal_reason_entry, 16);
        sViewsWithIds.put(R.id.confirmation_check, 17);
        sViewsWithIds.put(R.id.withdraw_bid_error, 18);
        sViewsWithIds.put(R.id.cancel_button, 19);
        sViewsWithIds.put(R.id.withdraw_button, 20);
    }

    public FragmentBidWithdrawDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 21 covers slot 0 for the root plus the 20 id slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentBidWithdrawDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (VryActionButton) bindings[19],
                (ImageButton) bindings[1],
                (CheckBox) bindings[17],
                (TextView) bindings[9],
                (RatingBar) bindings[10],
                (VryReliabilityLayout) bindings[4],
                (TextView) bindings[2],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (RatingBar) bindings[13],
                (VryReliabilityLayout) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[18],
                (VryActionButton) bindings[20],
                (TextInputEditText) bindings[16]);
        // Every bit set marks everything dirty until invalidateAll below narrows it to the single
        // flag this layout uses.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding has, so it stands for everything.
            this.mDirtyFlags = 1L;
        }
        // The rebind runs later; until then hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // With nothing to bind, clearing the flag is the whole update and makes hasPendingBindings
        // return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
