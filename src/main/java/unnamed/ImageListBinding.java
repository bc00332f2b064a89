/*
 * Data binding for a ConstraintLayout holding an image box, an image view, a title text and a
 * RecyclerView list. Construction maps the five views once, passes the list, image and title views
 * to the base class, and tracks pending work with one dirty flag. No variable is bound:
 * setVariable rejects every id, no field change ever marks the binding dirty, and executing
 * bindings only resets the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

public final class ImageListBinding extends ImageListBindingBase {
    /**
     * Maps the four view ids to slots 1 to 4 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_box_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.content_list, 4);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only slots 4, 2 and 3; the image box in slot 1 is mapped but not
        // passed on.
        super(bindingComponent, root, (RecyclerView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock before requestRebind, so hasPendingBindings reports
            // true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding has no variable with that id.
        return false;
    }
}
