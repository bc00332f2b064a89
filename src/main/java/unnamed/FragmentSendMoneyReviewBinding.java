/*
 * Concrete binding for the send-money review screen. It builds a VaultDetailBinding from a root
 * ScrollView by resolving seventeen view slots, handing most of them to the parent constructor by
 * position. The pending-work state lives in dirtyFlags: invalidateAll marks it, requestRebind
 * schedules executeBindings, and executeBindings clears it. No variables or observable fields are
 * bound, so rebinding only resets the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public final class FragmentSendMoneyReviewBinding extends VaultDetailBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 16 come from
     * here, and slot 0 holds the root.
     */
    public static final SparseIntArray FIELD_IDS = new SparseIntArray();
    /**
     * Starts nonzero so hasPendingBindings reports pending work even before the constructor
     * reaches invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        FIELD_IDS.put(com.quavora.veryable.R.id.from_label, 1);
        FIELD_IDS.put(com.quavora.veryable.R.id.balance_label, 2);
        FIELD_IDS.put(com.quavora.veryable.R.id.destination_label, 3);
        FIELD_IDS.put(com.quavora.veryable.R.id.result_label, 4);
        FIELD_IDS.put(com.quavora.veryable.R.id.description_label, 5);
        FIELD_IDS.put(com.quavora.veryable.R.id.delivery_speed_label, 6);
        FIELD_IDS.put(com.quavora.veryable.R.id.addenda_label, 7);
        FIELD_IDS.put(com.quavora.veryable.R.id.delivery_info, 8);
        FIELD_IDS.put(com.quavora.veryable.R.id.error_view, 9);
        FIELD_IDS.put(com.quavora.veryable.R.id.confirm_success_layout, 10);
        FIELD_IDS.put(com.quavora.veryable.R.id.button_group, 11);
        FIELD_IDS.put(com.quavora.veryable.R.id.confirm_transfer_button, 12);
        FIELD_IDS.put(com.quavora.veryable.R.id.cancel_button, 13);
        FIELD_IDS.put(com.quavora.veryable.R.id.success_view, 14);
        FIELD_IDS.put(com.quavora.veryable.R.id.check_mark, 15);
        FIELD_IDS.put(com.quavora.veryable.R.id.success_text, 16);
    }

    public FragmentSendMoneyReviewBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array size 17 must exceed the largest slot in FIELD_IDS (16), or that view has
        // nowhere to go.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, FIELD_IDS));
    }

    private FragmentSendMoneyReviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes views by position, so the slot order here must match its parameter
        // list. For example, slot 7 (addenda_label) comes first and slot 2 (balance_label) second.
        super(dataBindingComponent, view, (VryLabelValue) objArr[7], (VryLabelValue) objArr[2], (ConstraintLayout) objArr[11], (VryActionButton) objArr[13], (VryActionButton) objArr[12], (CheckBox) objArr[8], (VryLabelValue) objArr[6], (VryLabelValue) objArr[5], (VryLabelValue) objArr[3], (TextView) objArr[9], (VryLabelValue) objArr[1], (VryLabelValue) objArr[4], (ConstraintLayout) objArr[14]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[10];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[15];
        TextView textView = (TextView) objArr[16];
        ((ScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        // Called last, once all views are in place, so the first scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, executing the bindings consists only of clearing the
            // pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set inside the lock and the rebind is requested outside it, so the scheduled
        // pass always finds the flag set.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted, whatever its value.
        return false;
    }
}
