/*
 * Data binding for a layout with a CoordinatorLayout root, a MaterialToolbar and a FrameLayout,
 * and no bound variables. The constructor resolves the three views once through mapBindings.
 * dirtyFlags tracks whether a rebind is pending, and executeBindings only clears it.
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

public final class MarketplaceContentBinding extends MarketplaceBinding {
    /**
     * Maps view IDs to slots in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIdsToViews;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsToViews = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.marketplace_content_layout, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public MarketplaceContentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, toolbar and content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsToViews));
    }

    private MarketplaceContentBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (MaterialToolbar) objArr[1]);
        FrameLayout contentLayout = (FrameLayout) objArr[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
