/*
 * Data binding for a card selector view whose bindings do no work. The dirty flag only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

public final class ViewCardSelectorBinding extends ViewCardSelectorBindingBase {

    /**
     * Maps the group view id to the value 1; it is filled once in the static block below.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * A nonzero value means a rebind is pending; every accessor reads or writes it under this
     * object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.group, 1);
    }

    public ViewCardSelectorBinding(Object bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, HorizontalScrollView horizontalScrollView) {
        super(bindingComponent, view, linearLayoutCompat, horizontalScrollView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only resets the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never marks this binding dirty.
        return false;
    }
}
