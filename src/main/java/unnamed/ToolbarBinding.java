/*
 * Binding for a screen with a coordinator-layout root, a toolbar and a content layout. It finds
 * those views by id, passes the toolbar to its superclass, and has no variables to bind. Its dirty
 * flags only track whether a pass is still owed, and each pass simply clears them.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import com.quavora.veryable.R;

public final class ToolbarBinding extends ActivityBoardingPassBinding {

    /**
     * Assigns the toolbar to slot 1 and the content layout to slot 2 of the three-slot array; slot
     * 0 holds the root.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.content_layout, 2);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    // Views are looked up before the superclass is constructed.
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar in slot 1 is cast and handed to the superclass. The cast fails if the view
        // with that id is not a MaterialToolbar.
        super(bindingComponent, root, (MaterialToolbar) bindings[1]);
        // All bits start set; invalidateAll below narrows them to 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, because there are no variables; the pass only marks the
            // binding as up to date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable has its own bit to track.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }
}
