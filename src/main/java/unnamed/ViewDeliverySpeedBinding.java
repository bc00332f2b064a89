/*
 * Concrete data binding for a delivery-speed row that binds no variables or expressions. Pending
 * work is tracked in a single dirty-flag word under this object's monitor. Because nothing is
 * bound, executing bindings only clears that word.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;

public final class ViewDeliverySpeedBinding extends DeliverySpeedBindingBase {
    /**
     * Maps six view resource IDs to the indexes 1 through 6, which are the positions at which
     * those views are looked up.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks on
     * this object.
     */
    public long dirtyFlags;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.icon, 1);
        ViewDeliverySpeedBinding.viewsWithIds.put(R.id.title, 2);
        ViewDeliverySpeedBinding.viewsWithIds.put(com.quavora.veryable.R.id.fastest_chip, 3);
        ViewDeliverySpeedBinding.viewsWithIds.put(com.quavora.veryable.R.id.selected_icon, 4);
        ViewDeliverySpeedBinding.viewsWithIds.put(com.quavora.veryable.R.id.business_days, 5);
        ViewDeliverySpeedBinding.viewsWithIds.put(com.quavora.veryable.R.id.fee_amount, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions there is nothing to evaluate, so executing only marks the
            // binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the one flag bit makes hasPendingBindings report true until executeBindings
            // runs. requestRebind is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    public ViewDeliverySpeedBinding(Object bindingComponent, View root, TextView businessDays, Chip fastestChip, TextView feeAmount,
            ImageView icon, ConstraintLayout constraintLayout, ImageView selectedIcon, TextView title) {
        super(bindingComponent, root, businessDays, fastestChip, feeAmount, icon, constraintLayout, selectedIcon, title);
    }
}
