/*
 * Shows one business's stats in a performance list row. setBusinessStats stores the stats, sets
 * the dirty bit and asks for a rebind; executeBindings then writes the business name and the
 * count, as text, into the two views. Every method that touches the dirty flag holds the binding's
 * lock.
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
import com.quavora.veryable.models.performance.BusinessStats;

/**
 * Binding for row_performance_business_list.xml.
 */
public class RowPerformanceBusinessListBinding extends BusinessStatsBinding {
    /**
     * Slot 0 of the mapped array is the root layout; title and value take slots 1 and 2, so three
     * slots are mapped.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.value, 2);
    }

    public RowPerformanceBusinessListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowPerformanceBusinessListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout itself, bindings[0], is the first view the superclass receives.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowPerformanceBusinessListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_performance_business_list, parent, attachToParent);
    }

    /** Keeps the business's stats and schedules a rebind. */
    @Override
    public void setBusinessStats(BusinessStats businessStats) {
        this.mBusinessStats = businessStats;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The business's name and the count of ops worked for it. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // When the stats are null, the row keeps the text it showed before.
        if (mBusinessStats != null) {
            title.setText(mBusinessStats.getBusinessName());
            // String.valueOf turns the count into text, so 12 becomes "12"; an int passed straight
            // to setText would be taken as a string resource id.
            valueView.setText(String.valueOf(mBusinessStats.getCount()));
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
        // Nothing observable is tracked, so only setBusinessStats and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
