/*
 * Binds layout_action_button, which has no bound expressions. mapBindings fills a 5-slot array,
 * with the root FrameLayout at slot 0 and the three buttons and the loader at slots 1 to 4, and
 * the views are handed up to ActionButtonBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Binding of layout/layout_action_button (layout action button): looks its views up by id; it has no bound expressions.
 */
public final class LayoutActionButtonBinding extends ActionButtonBinding {
    /**
     * Each listed id is put at its slot; 4 ids plus the root at slot 0 give the array size of 5
     * used below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_action_button, 1);
        viewsWithIds.put(R.id.flat_button, 2);
        viewsWithIds.put(R.id.outlined_button, 3);
        viewsWithIds.put(R.id.loader, 4);
    }

    public LayoutActionButtonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private LayoutActionButtonBinding(DataBindingComponent component, View root, Object[] views) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(component, root, 0, (MaterialButton) views[1], (MaterialButton) views[2], (MaterialButton) views[3], (SpinKitView) views[4]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        // Moves the dirty flag from -1 to 1 and asks for a pass; executeBindings then sets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
