/*
 * Concrete binding for the overall performance layout, which mixes skeleton placeholder views, a
 * pie chart, a chip group and a tips layout. Nineteen ids map to slots 1 to 19, mapBindings fills
 * a 20-entry array, and the private constructor passes the slots in order to the DashboardBinding
 * constructor. With no variables or observed fields, a rebind just clears the dirty mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.tips.VryRandomTipsLayout;
import selnevel.loading.skeleton.layout.SkeletonLinearLayout;
import selnevel.loading.skeleton.view.SkeletonTextView;

/**
 * Binding of layout/fragment_performance_overall: looks the views of DashboardBinding up by id; it has no bound expressions.
 */
public final class FragmentPerformanceOverallBinding extends DashboardBinding {
    /**
     * Maps each view id to the slot that the constructor passes to DashboardBinding.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slots follow the DashboardBinding constructor's parameter order. A new id would take
        // slot 20, and the count passed to mapBindings would have to become 21.
        viewsWithIds.put(R.id.header_text, 1);
        viewsWithIds.put(R.id.status_icon, 2);
        viewsWithIds.put(R.id.subtitle_text, 3);
        viewsWithIds.put(R.id.skeleton_layout, 4);
        viewsWithIds.put(R.id.amount_text, 5);
        viewsWithIds.put(R.id.detail_text, 6);
        viewsWithIds.put(R.id.empty_data_view, 7);
        viewsWithIds.put(R.id.date_text, 8);
        viewsWithIds.put(R.id.scroll_view, 9);
        viewsWithIds.put(R.id.chip_group, 10);
        viewsWithIds.put(R.id.content_layout, 11);
        viewsWithIds.put(R.id.title_text, 12);
        viewsWithIds.put(R.id.summary_text, 13);
        viewsWithIds.put(R.id.label_text, 14);
        viewsWithIds.put(R.id.footer_text, 15);
        viewsWithIds.put(R.id.footnote_text, 16);
        viewsWithIds.put(R.id.pie_chart, 17);
        viewsWithIds.put(R.id.caption_text, 18);
        viewsWithIds.put(R.id.tips_layout, 19);
    }

    public FragmentPerformanceOverallBinding(DataBindingComponent component, View root) {
        // The count is 20: the root at 0 plus nineteen views with ids.
        this(component, root, mapBindings(component, root, 20, null, viewsWithIds));
    }

    private FragmentPerformanceOverallBinding(DataBindingComponent component, View root, Object[] views) {
        // Most slots are cast to SkeletonTextView, but slot 14, label_text, is a plain TextView.
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(component, root, (SkeletonTextView) views[1], (AppCompatImageView) views[2], (SkeletonTextView) views[3], (SkeletonLinearLayout) views[4], (SkeletonTextView) views[5], (SkeletonTextView) views[6], (VryEmptyDataView) views[7], (SkeletonTextView) views[8], (ScrollView) views[9], (ChipGroup) views[10], (LinearLayout) views[11], (SkeletonTextView) views[12], (SkeletonTextView) views[13], (TextView) views[14], (SkeletonTextView) views[15], (SkeletonTextView) views[16], (PieChart) views[17], (SkeletonTextView) views[18], (VryRandomTipsLayout) views[19]);
        ((FrameLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask means a pass is pending, and bit 1 is the only bit used.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A zero mask makes hasPendingBindings false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
