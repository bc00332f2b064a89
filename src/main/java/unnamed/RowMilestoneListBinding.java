/*
 * Binds a milestone row's name and category TextViews, which are found by id into slots 1 and 2,
 * with the root in slot 0. The binding has no variables, so executeBindings only clears the dirty
 * flags, and this class writes no text into either view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_milestone_list.xml.
 */
public class RowMilestoneListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final TextView milestoneName;
    public final TextView milestoneCategory;

    static {
        viewsWithIds.put(R.id.milestone_name, 1);
        // Three slots in all: mapBindings is called with 3, the root plus these two ids.
        viewsWithIds.put(R.id.milestone_category, 2);
    }

    public RowMilestoneListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowMilestoneListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.milestoneName = (TextView) bindings[1];
        this.milestoneCategory = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled; that pass only sets
        // dirtyFlags to 0.
        invalidateAll();
    }

    public static RowMilestoneListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_milestone_list, parent, attachToParent);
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
        // Returns false because no observable field is registered (the super call passes a field
        // count of 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
