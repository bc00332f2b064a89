/*
 * Ties a fragment_manage_accounts view tree to a binding object that has nothing to bind. The
 * constructor maps the views, clears the root's layout tag, registers itself on the root and marks
 * itself dirty. The pass that follows only clears the dirty flag. The static bind and inflate
 * helpers pass the default binding component to the library, which builds this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_manage_accounts (fragment manage accounts): looks its views up by id; it has no bound expressions.
 */
public class FragmentManageAccountsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
    }

    public FragmentManageAccountsBinding(DataBindingComponent component, View root) {
        // The count 1 sizes the mapped array for the root alone, at slot 0; the empty id table
        // adds no more slots.
        this(component, root, mapBindings(component, root, 1, null, viewsWithIds));
    }

    private FragmentManageAccountsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps reads and writes of the 64-bit flag consistent between threads.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the super call passes 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentManageAccountsBinding bind(View view) {
        return (FragmentManageAccountsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_accounts);
    }

    public static FragmentManageAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentManageAccountsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_accounts, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManageAccountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
