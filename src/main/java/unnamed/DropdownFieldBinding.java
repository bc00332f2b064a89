/*
 * Data binding for a LinearLayout root that holds a dropdown list and an AutoCompleteTextView.
 * Construction maps the layout's views once, hands the text field to the base class and tracks
 * pending work with a single dirty flag. The layout binds no variables and observes no fields, so
 * executing bindings only clears that flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.quavora.veryable.R;

public final class DropdownFieldBinding extends DropdownFieldBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no id
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dropdown_list, 1);
        sViewsWithIds.put(R.id.filled_exposed_dropdown, 2);
    }

    public DropdownFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: 0 is the root, 1 the dropdown list and 2 the
        // auto-complete field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DropdownFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AutoCompleteTextView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
