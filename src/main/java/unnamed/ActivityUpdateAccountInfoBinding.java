/*
 * Binds a layout whose root is a coordinator layout holding a toolbar and a content frame, and has
 * no bound variables. The constructor collects three views through ViewDataBinding.mapBindings,
 * using idToIndex to place each view, then marks everything dirty. Rebinding needs no view
 * updates, so it only clears the dirty state; mDirtyFlags is read and written under the instance
 * lock.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;

/**
 * Name: ActivityUpdateAccountInfoBinding
 * <p>
 * Description: Binding class for a layout with a toolbar and a content frame
 * inside a coordinator layout.
 * </p>
 */

public final class ActivityUpdateAccountInfoBinding extends ToolbarBinding4 {

    /**
     * Maps view ids to slots in the bound-view array; slot 0 is the root and is not listed here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Nonzero means bindings are pending; invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdateAccountInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the array size: root, toolbar and content frame.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    // Receives the bound views: the root, the toolbar and the content frame.
    private ActivityUpdateAccountInfoBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (MaterialToolbar) boundViews[1]);
        FrameLayout contentLayout = (FrameLayout) boundViews[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
        // Clears the root's tag before setRootTag links this binding to the view.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Toolbar goes to slot 1 and the content frame to slot 2, matching the casts in the
        // constructor.
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.content_layout, 2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
    }
}
