/*
 * Binds layout/fragment_support, exposing its recycler view as supportList and holding the
 * callback object the layout declares. The binding sets no view values. The constructor finds
 * supportList by id, records the binding on the root and schedules a pass, and that pass only
 * zeroes dirtyFlags. bind and both inflate overloads create the binding through DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_support (fragment support): looks its views up by id; it has no bound expressions.
 */
public class FragmentSupportBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final RecyclerView supportList;
    /** The layout's callback variable: the support menu's click handler, set by SupportMenuFragment. */
    public Object callback;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.support_list, 1);
    }

    public FragmentSupportBinding(DataBindingComponent component, View root) {
        // There are 2 slots: the root at 0 and R.id.support_list at 1, which the private
        // constructor casts to RecyclerView. If the id is missing, supportList is null.
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private FragmentSupportBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.supportList = (RecyclerView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules the pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, callback included, so callback is only ever set by assigning
        // the field directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentSupportBinding bind(View view) {
        return (FragmentSupportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support);
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent; with false, parent still supplies
        // the root's layout parameters.
        return (FragmentSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
