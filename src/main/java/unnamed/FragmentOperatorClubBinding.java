/*
 * Binds the operator club layout, whose only view with an id is the learn more button. mapBindings
 * fills a two-slot array with the root at 0 and the button at 1, and the constructor keeps the
 * button. Because nothing in the layout is bound to data, a rebind only clears the dirty mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_operator_club (fragment operator club): looks its views up by id; it has no bound expressions.
 */
public class FragmentOperatorClubBinding extends ViewDataBinding {
    /**
     * Maps each view id to the array slot that the constructor reads it from.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Opens the club's "learn more" dialog (OperatorsClubFragment). */
    public final VryActionButton learnMoreButton;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 must match views[1] in the constructor. The count passed to mapBindings, 2, is
        // one more than the highest slot.
        viewsWithIds.put(R.id.learn_more_button, 1);
    }

    public FragmentOperatorClubBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private FragmentOperatorClubBinding(DataBindingComponent component, View root, Object[] views) {
        // No observed fields are registered, which is why onFieldChange can simply return false.
        super(component, root, 0);
        this.learnMoreButton = (VryActionButton) views[1];
        ((LinearLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding so bind
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only bit used here.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With the mask at zero, hasPendingBindings reports false until the next
            // invalidateAll.
            dirtyFlags = 0L;
        }
    }

    public static FragmentOperatorClubBinding bind(View view) {
        return (FragmentOperatorClubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_operator_club);
    }

    public static FragmentOperatorClubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentOperatorClubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operator_club, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOperatorClubBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
