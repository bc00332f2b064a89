/*
 * Gives direct references to the pre-requisites layout's root and its three requirement rows, and
 * keeps the data-binding dirty state; the layout declares no variables, so nothing is ever written
 * into the views. The public constructor has mapBindings walk the inflated tree once into an array
 * where slot 0 is the root and slots 1 to 3 hold the views whose ids viewsWithIds points at those
 * slots. The private constructor casts each slot into its field. It ends by marking everything
 * dirty, and executeBindings only clears the flags.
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
import com.quavora.veryable.utilities.reusable.prereqs.VryReqsRowView;

/**
 * Binding for view_pre_reqs.xml.
 */
public class ViewPreReqsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_bg_check, 1);
        viewsWithIds.put(R.id.view_tax, 2);
        viewsWithIds.put(R.id.view_unit_application, 3);
    }

    public final LinearLayout rootLayout;
    public final VryReqsRowView viewBgCheck;
    public final VryReqsRowView viewTax;
    public final VryReqsRowView viewUnitApplication;
    /**
     * Starts at -1, every bit set, so hasPendingBindings answers true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ViewPreReqsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ViewPreReqsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.viewBgCheck = (VryReqsRowView) bindings[1];
        this.viewTax = (VryReqsRowView) bindings[2];
        this.viewUnitApplication = (VryReqsRowView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewPreReqsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pre_reqs, parent, attachToParent);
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
        return false;
    }
}
