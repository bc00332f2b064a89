/*
 * Data-binding class for a list row made of a LinearLayoutCompat and a title TextView, with no
 * bound variables. Its constructor takes views the caller has already found instead of mapping the
 * tree itself, and its binding pass only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

public final class RowBoardingPassAttachmentBinding extends RowBoardingPassAttachmentBindingBase {
    /**
     * Gives the title text slot 1 and the right icon slot 2 in the mapped view array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks the row dirty.
        return false;
    }

    static {
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(com.quavora.veryable.R.id.right_icon, 2);
    }

    /**
     * The caller must supply both views and then call setRootTag itself.
     */
    public RowBoardingPassAttachmentBinding(Object bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(bindingComponent, view, linearLayoutCompat, textView);
    }

    /** Public so the mapper, which builds this binding inline, can tag the root. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
