/*
 * Holds the row_city_state_list views, a TextView and its LinearLayout, which are passed in
 * directly rather than mapped from the layout. No data is bound: the dirty flag records only
 * whether a rebind was requested, executeBindings clears it, and every variable id is rejected.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_city_state_list.xml.
 */
public class RowCityStateListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView cityStateText;
    public final LinearLayout rootLayout;
    /**
     * The constructor does not invalidate, so the value stays at all bits set and
     * hasPendingBindings is true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public RowCityStateListBinding(DataBindingComponent bindingComponent, View root, TextView cityStateText, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cityStateText = cityStateText;
        this.rootLayout = rootLayout;
    }

    @Override
    public void setRootTag(View root) {
        // Widens access to public and passes the call straight to ViewDataBinding.
        super.setRootTag(root);
    }

    public static RowCityStateListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_city_state_list, parent, attachToParent);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
