/*
 * The single container view is handed to the constructor rather than looked up. Nothing is tagged
 * or requested at construction, and dirtyFlags starts at zero. invalidateAll sets bit 1 and asks
 * for a pass, which clears it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/activity_check_in_out; no binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityCheckInOutBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout rootContainer;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
    }

    public ActivityCheckInOutBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootContainer) {
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
    }

    /**
     * Public so an outside caller can tag the root with this binding; this class never calls it
     * itself.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
            this.dirtyFlags = 0L;
        }
    }
}
