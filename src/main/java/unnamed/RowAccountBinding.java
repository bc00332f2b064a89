/*
 * A data binding for a layout with only a root view and no variables: it binds nothing and only
 * tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_account.xml.
 */
public class RowAccountBinding extends ViewDataBinding {
    /**
     * Left empty, so mapBindings finds only the root, which goes into slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    public RowAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the size of the bindings array: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private RowAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, whose executeBindings then clears it.
        invalidateAll();
    }

    public static RowAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_account, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flag is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this layout declares no variables.
        return false;
    }
}
