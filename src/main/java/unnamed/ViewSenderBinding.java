/*
 * Exposes the sender block of the layout: a linear root holding four label-value rows for business
 * name, routing number, trace number and secCode. mapBindings fills five slots: the root at 0 and
 * the rows at the indexes 1 to 4 that viewsWithIds gives their ids. The private constructor casts
 * each slot into its field. Nothing is data-bound, so executeBindings only clears the dirty flags
 * that the constructor and invalidateAll set.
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
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Binding for view_sender.xml.
 */
public class ViewSenderBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.business_name, 1);
        viewsWithIds.put(R.id.routing_number, 2);
        viewsWithIds.put(R.id.trace_number, 3);
        viewsWithIds.put(R.id.sec_code, 4);
    }

    public final VryLabelValue businessName;
    public final LinearLayout rootLayout;
    public final VryLabelValue routingNumber;
    public final VryLabelValue secCode;
    public final VryLabelValue traceNumber;
    public long dirtyFlags = -1L;

    public ViewSenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ViewSenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot indexes follow viewsWithIds, not the field order: trace number is slot 3 and
        // secCode slot 4.
        this.rootLayout = (LinearLayout) bindings[0];
        this.businessName = (VryLabelValue) bindings[1];
        this.routingNumber = (VryLabelValue) bindings[2];
        this.traceNumber = (VryLabelValue) bindings[3];
        this.secCode = (VryLabelValue) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again for that view;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static ViewSenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sender, parent, attachToParent);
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
