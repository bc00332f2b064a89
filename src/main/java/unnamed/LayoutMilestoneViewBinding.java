/*
 * Binds the milestone view layout, whose only mapped view is its LinearLayout root, and accepts
 * one variable, the milestone. setVariable routes variable id 1 to setMilestone, which stores the
 * value in the base's field. executeBindings only clears dirtyFlags, so nothing in this class
 * copies the milestone onto a view.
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
import com.quavora.veryable.models.milestone.Milestone;

/**
 * Binding of layout/layout_milestone_view (layout milestone view): looks its views up by id; it has no bound expressions.
 */
public final class LayoutMilestoneViewBinding extends MilestoneViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of milestone: its position among the layout's variables. */
    static final int BR_milestone = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
    }

    public LayoutMilestoneViewBinding(DataBindingComponent component, View root) {
        // One slot and no includes: the array holds just the root at index 0.
        this(component, root, mapBindings(component, root, 1, null, viewsWithIds));
    }

    private LayoutMilestoneViewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMilestone(Milestone milestone) {
        // Stores the reference without marking the binding dirty or requesting a rebind.
        this.mMilestone = milestone;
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
        // Example: setVariable(1, m) casts m to Milestone and returns true, while any other id
        // returns false and leaves the field untouched; a value of another type throws
        // ClassCastException.
        if (BR_milestone == variableId) {
            setMilestone((Milestone) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else to do, since the layout has no bound expressions.
            dirtyFlags = 0L;
        }
    }
}
