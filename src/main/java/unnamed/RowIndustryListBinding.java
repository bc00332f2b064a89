/*
 * Binds the industry list row, a root view plus one CheckBox exposed as checkableLabel, with no
 * variables, so every binding pass only clears the dirty flags. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a two-slot array. The private constructor
 * then unpacks that array, clears the tags and marks everything dirty. inflate is the usual entry
 * point.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_industry_list.xml.
 */
public class RowIndustryListBinding extends ViewDataBinding {
    /**
     * Empty here, so mapBindings can only find the CheckBox for slot 1 through the layout's
     * binding tags, not by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final CheckBox checkableLabel;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;

    public RowIndustryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowIndustryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.checkableLabel = (CheckBox) bindings[1];
        this.checkableLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowIndustryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_industry_list, parent, attachToParent);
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
