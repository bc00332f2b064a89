/*
 * Binds a layout whose root is a LinearLayoutCompat and which has no variables or observed fields.
 * The constructor maps the single root view, clears its tag and marks everything dirty, and
 * executeBindings only clears the dirty flags. mDirtyFlags is guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LayoutDataBindingImpl extends DataBindingBase {
    public long mDirtyFlags;

    public LayoutDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no include layouts and no id map, so index 0 of
        // the result is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the value to the
        // single bit 1.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses; requestRebind then schedules
            // executeBindings to run.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object token, int index) {
        // No observed field exists to react to, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports that the variable was not set.
        return false;
    }
}
