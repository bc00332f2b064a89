/*
 * Shows a fit category's bar name in a row's text view through Android data binding, with the
 * phrase "Based on your" removed. The fitCategory value is read at bind time. executeBindings()
 * takes and clears mDirtyFlags under the lock and sets the text when bit 0x1 or the full-rebind
 * bit 0x2 is set. No observable fields or variables are handled, so onFieldChange() and
 * setVariable() always return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.quavora.veryable.R;
import com.quavora.veryable.models.journey.FitCategory;

public final class RowOpdetailsOpFitBinding extends OpFitBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the chart is found by id, in slot 2; the root and the bar-name text view fill slots
        // 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 2);
    }

    public final TextView barNameView;
    public long mDirtyFlags = -1L;

    public RowOpdetailsOpFitBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped once, before the base class is built
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowOpdetailsOpFitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        PieChart chart = ((PieChart) bindings[2]);
        LinearLayout coreVLayout = ((LinearLayout) bindings[0]);
        coreVLayout.setTag(null);

        this.barNameView = ((TextView) bindings[1]);
        this.barNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; 0x3 in executeBindings() covers both it and a category change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String plan212 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FitCategory fitCategoryPlan = fitCategory;

        // Example: a bar name of "Based on your skills" becomes " skills", keeping the leading
        // space. A null category or a null name leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read fitCategory.getBarName()
            String plan21 = ((fitCategoryPlan != null) ? fitCategoryPlan.getBarName() : null);

            // read fitCategory.getBarName().replace("Based on your", "")
            plan212 = (plan21 != null) ? plan21.replace("Based on your", "") : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.barNameView, plan212);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
