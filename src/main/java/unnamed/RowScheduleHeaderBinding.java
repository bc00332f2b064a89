/*
 * Data binding for a schedule header row, made of a LinearLayout and a header TextView that are
 * located through headerIdMap. It binds no variables, so dirtyFlags only moves between 1, set by
 * invalidateAll, and 0, set by executeBindings. hasPendingBindings reports whether dirtyFlags is
 * nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavora.veryable.R;

public final class RowScheduleHeaderBinding extends RowScheduleHeaderBindingBase {

    public static final SparseIntArray headerIdMap = new SparseIntArray();

    static {
        // Puts header_text in slot 1 of the bindings array; slot 0 is read as the LinearLayout, so
        // mapBindings is asked for 2 slots.
        headerIdMap.put(R.id.header_text, 1);
    }

    public long dirtyFlags = -1;

    public RowScheduleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, headerIdMap));
    }

    private RowScheduleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObject, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

}
