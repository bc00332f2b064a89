/*
 * Maps the app bar layout's views by id into the ToolbarLayoutBinding fields and keeps a single
 * dirty flag. The public constructor collects seven views with mapBindings, and the private one
 * casts them by index into the parent's fields. invalidateAll then asks for a rebind, and
 * executeBindings only resets the flag because the layout has no expressions. Any change to the
 * layout's ids must be matched in both the id table and the index casts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.R;

/**
 * Binding of layout/app_bar_main, the app bar the drawer layout includes: the mapper's drawer case
 * reads the included binding as a ToolbarLayoutBinding. No binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class AppBarMainBinding extends ToolbarLayoutBinding {
    /**
     * Maps each view id to its slot in the views array; slot 0 is kept for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_veryable_toolbar_logo, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.layout_content_container, 5);
        sViewsWithIds.put(R.id.toolbar_action_icon, 6);
    }

    public AppBarMainBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppBarMainBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatImageView) views[2], (FrameLayout) views[5], (ProgressBar) views[4], (TabLayout) views[3], (Toolbar) views[1]);
        // The action icon is not a parameter of the parent constructor, so it is assigned here.
        this.toolbarActionIcon = (AppCompatImageView) views[6];
        ((CoordinatorLayout) views[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a rebind running on another thread is
            // seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
