/*
 * Data-binding class for a layout with a text view and a separator under a LinearLayoutCompat
 * root. It binds no variables. Its dirty flags only record whether a rebind is still pending.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

public final class EmptyTransactionViewBinding extends EmptyTransactionViewBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids map to binding slots 1 and 2; slot 0 is the root view, which is why mapBindings is
        // asked for 3 slots.
        sparseIntArray.put(R.id.text_view, 1);
        sparseIntArray.put(R.id.bottom_separator, 2);
    }

    public EmptyTransactionViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private EmptyTransactionViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        // All bits set marks the binding as pending until executeBindings first clears it.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views take bound values, so clearing the flags just marks the pending rebind as
            // done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
