/*
 * The root and four views with ids are mapped into fields once. The root is then tagged with this
 * binding and a first pass is requested. No observable is registered, so dirtyFlags changes only
 * through invalidateAll and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/activity_background_check (used by BackgroundCheckActivity):
 * looks its views up by id; its variable, the handler, has no bound expressions.
 */
public class ActivityBackgroundCheckBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final MaterialToolbar toolbar;
    public final ProgressBar progressBar;
    public final ViewPager2 viewpagerBgCheck;
    public final VryEmptyDataView errorView;
    /**
     * setVariable refuses every id, so handler changes only by direct assignment, and that
     * triggers no rebind.
     */
    public NextPageListener handler;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.viewpager_bg_check, 3);
        viewsWithIds.put(R.id.error_view, 4);
    }

    public ActivityBackgroundCheckBinding(DataBindingComponent component, View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the ids registered in the static block.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private ActivityBackgroundCheckBinding(DataBindingComponent component, View root, Object[] views) {
        // Zero local fields: no observable is registered.
        super(component, root, 0);
        this.toolbar = (MaterialToolbar) views[1];
        this.progressBar = (ProgressBar) views[2];
        this.viewpagerBgCheck = (ViewPager2) views[3];
        this.errorView = (VryEmptyDataView) views[4];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1, replacing the initial -1.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing all bits makes hasPendingBindings false until invalidateAll sets bit 1
            // again.
            dirtyFlags = 0L;
        }
    }
}
