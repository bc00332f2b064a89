/*
 * Keeps a typed reference to the emergency contact row and a flag for whether a rebind is pending;
 * no variable is ever set and no data reaches the views. The constructor maps the root and the row
 * through sViewsWithIds, stores the row, then schedules the first rebind, which executeBindings
 * answers only by clearing the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.account.VryAccountRowLayout;

/**
 * Data binding for the emergency contact row. Nothing is bound from variables; only the view
 * references are kept.
 */
public final class RowAccountEmergencyContactBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the bindings array and cast to VryAccountRowLayout, so the row in the
     * layout must be that class or construction throws.
     */
    public final VryAccountRowLayout contactRow;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray iArr = new SparseIntArray();
        sViewsWithIds = iArr;
        // The number is the row's slot in the bindings array. Slot 0 is the root layout.
        iArr.put(R.id.row_emergency_contact, 1);
    }

    public RowAccountEmergencyContactBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root plus one row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RowAccountEmergencyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contactRow = (VryAccountRowLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind gets scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than all bits; any nonzero value is enough for hasPendingBindings to
            // answer true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (!(this.mDirtyFlags == 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flag ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
