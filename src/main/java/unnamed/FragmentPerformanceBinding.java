/*
 * Data-binding class for the fragment_performance layout, which has no bound variables. A single
 * dirty flag is guarded by the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. bind attaches the
 * binding to a view that has already been inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.quavora.veryable.R;

public final class FragmentPerformanceBinding extends PagerBinding {
    /**
     * Pending-rebind bits. Only the value 1 is ever set here, and every read and write in this
     * class happens under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Maps view IDs to binding indexes. Only the pager is registered, at index 1.
     */
    public static final SparseIntArray viewsWithIds;

    @Override
    protected final void executeBindings() {
        // Nothing is bound to any view, so running the bindings only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The rebind is requested after the lock is released, so the lock is not held while it is
        // scheduled.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_performance, 1);
        viewsWithIds = sViewsWithIds;
    }

    public FragmentPerformanceBinding(Object o, View view, FrameLayout layout, ViewPager2 pager) {
        super(o, view, layout, pager);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that this binding has no variables to
        // set.
        return false;
    }

    public static FragmentPerformanceBinding bind(View view) {
        // Looks up the binding for the view through the default component, keyed by the
        // fragment_performance layout id, and casts it to this class.
        return (FragmentPerformanceBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.quavora.veryable.R.layout.fragment_performance);
    }
}
