/*
 * Holds the rating row's label, progress bar and value views for callers to fill in code, since
 * the layout declares no variables and executeBindings writes nothing. mapBindings reads the
 * inflated tree into four slots: slot 0 is the root, and viewsWithIds sends the label, progress
 * and value ids to slots 1, 2 and 3. The private constructor casts those slots in that order, so a
 * view of another type in a slot fails with a ClassCastException at construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for view_rating_data.xml.
 */
public class ViewRatingDataBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the numbers must match the
     * indexes the private constructor reads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rating_label, 1);
        viewsWithIds.put(R.id.rating_progress, 2);
        viewsWithIds.put(R.id.rating_value, 3);
    }

    public final TextView ratingLabel;
    public final ProgressBar ratingProgress;
    public final TextView ratingValue;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewRatingDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ViewRatingDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.ratingLabel = (TextView) bindings[1];
        this.ratingProgress = (ProgressBar) bindings[2];
        this.ratingValue = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewRatingDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_rating_data, parent, attachToParent);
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

    /**
     * No observable objects are tracked, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
