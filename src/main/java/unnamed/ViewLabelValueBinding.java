/*
 * Binds a layout that holds a label view and a body view under a LinearLayoutCompat root. It
 * carries no variables, so a binding pass only clears its dirty flag. The static viewIds table
 * tells mapBindings which array slot each view id fills, and the private constructor reads the
 * views back from those slots. inflate builds an instance from the view_label_value layout with
 * the default binding component.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

public final class ViewLabelValueBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView bodyView;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the binding reports pending work until its first executeBindings pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 0 is left for the root view and the two child ids map to slots 1 and 2, so the
        // array from mapBindings has length 3.
        sparseIntArray.put(R.id.overline, 1);
        sparseIntArray.put(com.quavora.veryable.R.id.text, 2);
    }

    public ViewLabelValueBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private ViewLabelValueBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0);
        this.labelView = (TextView) views[1];
        this.bodyView = (TextView) views[2];
        ((LinearLayoutCompat) views[0]).setTag(null);
        // The root must be registered before invalidateAll() asks for a rebind.
        setRootTag(view);
        invalidateAll();
    }

    public static ViewLabelValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ViewLabelValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_label_value, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
