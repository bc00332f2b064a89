/*
 * Binds the transfers layout, whose root is itself a FragmentContainerView and has no children
 * with ids. The mapping constructor fills a one-slot array holding just the root, stores it as
 * rootContainer, then registers and invalidates. The third constructor takes the container
 * directly and skips both of those steps. That leaves dirtyFlags at -1 and the root untagged, so
 * hasPendingBindings stays true until executeBindings runs. The layout has no variables, so a
 * rebind pass only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_transfers (fragment transfers): looks its views up by id; it has no bound expressions.
 */
public class FragmentTransfersBinding extends ViewDataBinding {
    /**
     * Empty table: the root is the only view mapped, and it always sits in slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final FragmentContainerView rootContainer;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
    }

    public FragmentTransfersBinding(DataBindingComponent component, View root) {
        // A size of 1 holds only the root slot.
        this(component, root, mapBindings(component, root, 1, null, viewsWithIds));
    }

    private FragmentTransfersBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.rootContainer = (FragmentContainerView) views[0];
        // Clears the root's layout tag, so the binding's own tag, set next, is what remains on the
        // view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them. */
    public FragmentTransfersBinding(DataBindingComponent component, View root, FragmentContainerView rootContainer) {
        super(component, root, 0);
        // Neither setRootTag nor invalidateAll is called here, so this instance is not found by
        // bind(view) and starts with dirtyFlags at -1.
        this.rootContainer = rootContainer;
    }

    @Override
    public void setRootTag(View view) {
        // Only delegates, so tagging behaves as it does in the base binding.
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the layout, so any invalidation sets 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the -1 start until the first executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    public static FragmentTransfersBinding bind(View view) {
        // The cast holds only for views inflated from fragment_transfers.
        return (FragmentTransfersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transfers);
    }

    public static FragmentTransfersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentTransfersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfers, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransfersBinding inflate(LayoutInflater inflater) {
        // Returns the container detached; the caller attaches it later.
        return inflate(inflater, null, false);
    }
}
