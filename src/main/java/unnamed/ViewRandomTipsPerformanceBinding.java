/*
 * Data binding for a layout holding a ViewPager2 of tips and a TabLayout of dots; it binds no
 * variables, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.R;

public final class ViewRandomTipsPerformanceBinding extends ViewDataBindingBase {
    /**
     * Maps each view id to its slot in the bound-views array; slot 0 is left for the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tips_view_pager, 1);
        viewIdMap.put(R.id.layout_dots, 2);
    }

    public ViewRandomTipsPerformanceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ViewRandomTipsPerformanceBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The casts must match viewIdMap: slot 2 is the TabLayout, slot 1 the ViewPager2.
        super(bindingComponent, view, (TabLayout) boundViews[2], (ViewPager2) boundViews[1]);
        ((LinearLayout) boundViews[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }
}
