/*
 * Binds a layout holding a toolbar and a content frame but no data variables, so its binding pass
 * only clears the dirty flag. Construction maps the views, hands the toolbar and content frame to
 * ToolbarLayoutBinding, tags the root and marks the binding dirty for a first pass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;

public final class ContentToolbarBinding extends ToolbarLayoutBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root LinearLayout,
     * which needs no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.content_layout, 2);
    }

    public ContentToolbarBinding(DataBindingComponent component, View view) {
        // Three slots: the root, the toolbar and the content frame.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    private ContentToolbarBinding(DataBindingComponent component, View view, Object[] views) {
        // The nulls fill the superclass views that this layout does not have.
        super(component, view, null, (FrameLayout) views[2], null, null, (MaterialToolbar) views[1]);
        this.dirtyFlags = -1L;
        FrameLayout contentLayout = (FrameLayout) views[2];
        ((LinearLayout) views[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override  // unnamed.ToolbarLayoutBinding
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // unnamed.ToolbarLayoutBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // unnamed.ToolbarLayoutBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // unnamed.ToolbarLayoutBinding
    protected final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // With no observable fields, nothing marks the binding dirty after construction.
        return false;
    }
}
