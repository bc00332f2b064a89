/*
 * Binds the counterparty layout's four label-value views, found by scanning the root with
 * mapBindings, and runs the same dirty-flag cycle as the other layout bindings: invalidateAll in
 * the constructor schedules one pass, and executeBindings only clears the flag.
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
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Binding for view_counterpaty.xml.
 */
public class ViewCounterpatyBinding extends ViewDataBinding {
    /**
     * Maps view ids to array indices; index 0 is kept for the root, so the four views take 1 to 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.account_number, 1);
        viewsWithIds.put(R.id.account_type, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.routing_number, 4);
    }

    public final VryLabelValue accountNumber;
    public final VryLabelValue accountType;
    public final VryLabelValue name;
    public final VryLabelValue routingNumber;

    public long dirtyFlags = -1L;

    public ViewCounterpatyBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ViewCounterpatyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountNumber = (VryLabelValue) bindings[1];
        this.accountType = (VryLabelValue) bindings[2];
        this.name = (VryLabelValue) bindings[3];
        this.routingNumber = (VryLabelValue) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewCounterpatyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_counterpaty, parent, attachToParent);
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
            // Done under the lock because dirtyFlags is a long, whose plain writes need not be
            // atomic.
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
