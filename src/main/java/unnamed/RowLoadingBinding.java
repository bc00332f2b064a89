/*
 * Data binding for a loading row made of a LinearLayout root and a SpinKitView loader. With no
 * bound variables, executeBindings only clears the dirty flags, and onFieldChange never reports a
 * change. hasPendingBindings stays true from construction until the first binding pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavora.veryable.R;

public final class RowLoadingBinding extends RowLoadingBindingBase
{
    /**
     * Maps the loader view id to slot 1 of the bindings array, while slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    
    static {
        (viewIdIndexes = new SparseIntArray()).put(R.id.loader, 1);
    }
    
    public RowLoadingBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(0, view, dataBindingComponent);
        // The flags start with all bits set, and invalidateAll() then narrows them to 1 before the first
        // binding.
        this.dirtyFlags = -1L;
        // Collects 2 views from the hierarchy, placing each by its id as listed in viewIdIndexes.
        final Object[] bindings = mapBindings(dataBindingComponent, view, 2, null, RowLoadingBinding.viewIdIndexes);
        final SpinKitView loader = (SpinKitView)bindings[1];
        ((LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking on this keeps the flag write consistent with invalidateAll and
        // hasPendingBindings running on other threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending, and any other value, including the constructor's -1,
            // reports true.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object value, int fieldId) {
        return false;
    }
}
