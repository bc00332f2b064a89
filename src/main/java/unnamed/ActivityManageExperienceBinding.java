/*
 * Concrete binding for the manage-experience screen: it finds the toolbar and hands it to
 * ManageExperienceBinding, which declares the view fields. The sViewsWithIds table maps
 * R.id.toolbar to slot 1, mapBindings fills a two-slot array from the inflated tree, and the
 * constructor passes slot 1 up while slot 0, the root, is untagged. Afterwards the usual
 * dirty-flag cycle runs, with no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;

/**
 * Binding of layout/activity_manage_experience (views declared in ManageExperienceBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivityManageExperienceBinding extends ManageExperienceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the constructor reads for the toolbar; changing one without the
        // other passes the wrong view or null.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityManageExperienceBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover index 0 for the root and index 1 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityManageExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (MaterialToolbar) views[1]);
        ((CoordinatorLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
            this.mDirtyFlags = 0L;
        }
    }
}
