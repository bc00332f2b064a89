/*
 * Builds the notification-router binding: it maps the toolbar, content, progress bar and error
 * view to slots 1 to 4, reads them from a five-slot array and hands them to
 * ActivityNotificationRouterBinding. Slot 0 is the root CoordinatorLayout, whose tag is cleared
 * before the binding registers itself on the root. There are no expressions, so the dirty flags go
 * from all ones to 1 in the constructor's invalidateAll and to 0 on the first executeBindings.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class ActivityNotificationRouterBindingImpl extends ActivityNotificationRouterBinding
{
    /**
     * Views are mapped to indices 1 to 4, matching the order in which they are read from the
     * bindings array.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * No initializer here; the constructor sets the all-ones value after the super call, and until
     * then the field holds 0.
     */
    public long dirtyFlags;
    
    static {
        (viewIdIndexes = new SparseIntArray()).put(R.id.toolbar, 1);
        // Index 2 is passed as the FrameLayout content view.
        ActivityNotificationRouterBindingImpl.viewIdIndexes.put(R.id.content_view, 2);
        ActivityNotificationRouterBindingImpl.viewIdIndexes.put(R.id.progressBar, 3);
        // Index 4 is passed as the VryEmptyDataView, so the error view must stay that type.
        ActivityNotificationRouterBindingImpl.viewIdIndexes.put(R.id.error_view, 4);
    }
    
    public ActivityNotificationRouterBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // The size 5 must stay one more than the highest mapped index, or the casts below go out
        // of range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ActivityNotificationRouterBindingImpl.viewIdIndexes));
    }

    // The views are looked up once; index 0 is the root view.
    private ActivityNotificationRouterBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base takes content, error, progress and toolbar in that order, which is not index
        // order. Keep each index matched to its view type.
        super(dataBindingComponent, view, (FrameLayout)bindings[2], (VryEmptyDataView)bindings[4], (ProgressBar)bindings[3], (MaterialToolbar)bindings[1]);
        // The flags stay all ones until l() narrows them to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Clearing under the monitor pairs with invalidateAll, so an invalidation arriving after
        // this point sets the flag again and triggers another pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start and the 1 left by
            // invalidateAll.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object value, int fieldId) {
        // No variables are bindable here, so this always returns false.
        return false;
    }
}
