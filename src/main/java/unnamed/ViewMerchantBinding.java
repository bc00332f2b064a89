/*
 * Binds the merchant layout's root and four label-value views found by mapBindings, tags the root
 * with this instance and marks itself dirty. The scheduled pass binds nothing and just clears the
 * flag, because the layout declares no variables.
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
 * Binding for view_merchant.xml.
 */
public class ViewMerchantBinding extends ViewDataBinding {
    /**
     * Index 0 belongs to the root; the four merchant views are mapped to 1 through 4 in this
     * order, which the constructor's casts follow.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.category, 2);
        viewsWithIds.put(R.id.location, 3);
        viewsWithIds.put(R.id.website, 4);
    }

    public final VryLabelValue category;
    public final VryLabelValue location;
    public final VryLabelValue name;
    public final LinearLayout rootLayout;
    public final VryLabelValue website;
    public long dirtyFlags = -1L;

    public ViewMerchantBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 5: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ViewMerchantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.name = (VryLabelValue) bindings[1];
        this.category = (VryLabelValue) bindings[2];
        this.location = (VryLabelValue) bindings[3];
        this.website = (VryLabelValue) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewMerchantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_merchant, parent, attachToParent);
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
            // 1 means dirty; executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes.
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
