/*
 * Binds a bottom-sheet layout whose views carry no bound variables. The public constructor
 * collects the views by id, and the private one passes three buttons to the base class and marks
 * the binding dirty. executeBindings only clears that dirty state.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class BottomSheetW2OpBinding extends BottomSheetW2OpBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * view, which is why six slots are requested for five ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the first
     * executeBindings; it becomes 1 after invalidateAll and 0 once bound.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.image, 2);
        VIEW_IDS.put(R.id.learn_more_w2_button, 3);
        VIEW_IDS.put(R.id.continue_button, 4);
        VIEW_IDS.put(R.id.cancel_button, 5);
    }

    public BottomSheetW2OpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private BottomSheetW2OpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 5, 4 and 3 hold the cancel, continue and learn-more buttons, following the
        // VIEW_IDS table; the title and image in slots 1 and 2 are not passed on.
        super(bindingComponent, view, (VryActionButton) bindings[5], (VryActionButton) bindings[4], (VryActionButton) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object value, int index) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }
}
