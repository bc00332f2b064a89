/*
 * Binds the op details layout, a LinearLayout of text rows for the date, start, latest start, end,
 * break and total times, a description with a read-more text, and a work-week view. The static
 * block gives each id a slot from 1 to 11, mapBindings fills a twelve-slot array with the root at
 * slot 0, and the private constructor casts each slot into its final field. The layout has no
 * variables or expressions, so executeBindings only clears dirtyFlags.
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
import com.quavora.veryable.utilities.reusable.VryWorkWeekLayout;

/**
 * Binding of layout/layout_op_details_view (layout op details view): looks its views up by id; it has no bound expressions.
 */
public class LayoutOpDetailsViewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView dateText;
    public final TextView startTimeText;
    public final TextView arrivalWindowLabel;
    public final TextView latestStartTimeText;
    public final TextView endTimeText;
    public final TextView breakHoursLabel;
    public final TextView breakHoursText;
    public final TextView totalTimeText;
    public final TextView descriptionText;
    public final TextView readMoreText;
    public final VryWorkWeekLayout workWeekLayout;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Each slot number here must match the index the constructor reads and stay below the 12
        // passed to mapBindings; a view whose id is absent from the inflated tree leaves its slot
        // null, and the matching field null.
        viewsWithIds.put(R.id.date_text, 1);
        viewsWithIds.put(R.id.start_time_text, 2);
        viewsWithIds.put(R.id.arrival_window_label, 3);
        viewsWithIds.put(R.id.latest_start_time_text, 4);
        viewsWithIds.put(R.id.end_time_text, 5);
        viewsWithIds.put(R.id.break_hours_label, 6);
        viewsWithIds.put(R.id.break_hours_text, 7);
        viewsWithIds.put(R.id.total_time_text, 8);
        viewsWithIds.put(R.id.description_text, 9);
        viewsWithIds.put(R.id.read_more_text, 10);
        viewsWithIds.put(R.id.work_week_layout, 11);
    }

    public LayoutOpDetailsViewBinding(DataBindingComponent component, View root) {
        // Twelve slots: index 0 for the root plus the eleven ids above.
        this(component, root, mapBindings(component, root, 12, null, viewsWithIds));
    }

    private LayoutOpDetailsViewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.dateText = (TextView) views[1];
        this.startTimeText = (TextView) views[2];
        this.arrivalWindowLabel = (TextView) views[3];
        this.latestStartTimeText = (TextView) views[4];
        this.endTimeText = (TextView) views[5];
        this.breakHoursLabel = (TextView) views[6];
        this.breakHoursText = (TextView) views[7];
        this.totalTimeText = (TextView) views[8];
        this.descriptionText = (TextView) views[9];
        this.readMoreText = (TextView) views[10];
        // Cast to the custom week view; any other view type under work_week_layout makes the
        // constructor throw ClassCastException.
        this.workWeekLayout = (VryWorkWeekLayout) views[11];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which for this layout only resets the
        // flags.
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
            // True from construction until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public static LayoutOpDetailsViewBinding bind(View view) {
        // Builds the binding for a view already inflated from this layout, using the default
        // component.
        return (LayoutOpDetailsViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_op_details_view);
    }

    public static LayoutOpDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout and returns its binding; the layout id lets the library pick this
        // class.
        return (LayoutOpDetailsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_op_details_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOpDetailsViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes get no
        // parent to apply to until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }
}
