/*
 * Holds the row_disclosure views, a disclosure TextView inside a LinearLayoutCompat, handed in
 * through the constructor. Nothing is bound: the dirty flag only records a requested rebind, which
 * executeBindings clears, and every variable id is rejected.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_disclosure.xml.
 */
public class RowDisclosureBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.disclosure_text, 1);
    }

    public final TextView disclosureText;
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with all bits set and the constructor never resets it, so the binding reports pending
     * work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public RowDisclosureBinding(DataBindingComponent bindingComponent, View root, TextView disclosureText, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.disclosureText = disclosureText;
        this.rootLayout = rootLayout;
    }

    @Override
    public void setRootTag(View root) {
        // Passes the call to ViewDataBinding unchanged and only makes the method public.
        super.setRootTag(root);
    }

    public static RowDisclosureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_disclosure, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the value with 1, so executeBindings must run before hasPendingBindings
            // turns false.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
