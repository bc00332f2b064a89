/*
 * Hands the single MaterialButton of fragment_google_button to GoogleButtonBinding's constructor
 * and accepts one variable by id, the view model. The constructor tags the root and queues one
 * rebind. setViewModel only stores the model, and executeBindings only clears the flags, so
 * setting the model changes no view.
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
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_google_button (fragment google button): looks its views up by id; it has no bound expressions.
 */
public final class FragmentGoogleButtonBinding extends GoogleButtonBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of viewModel: its position among the layout's variables. */
    static final int BR_viewModel = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the button; the array built in the public constructor has 2 slots, the root
        // and this button.
        viewsWithIds.put(R.id.button, 1);
    }

    public FragmentGoogleButtonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private FragmentGoogleButtonBinding(DataBindingComponent component, View root, Object[] views) {
        // The button at index 1 must be a MaterialButton and the root a LinearLayout, or
        // construction throws ClassCastException.
        super(component, root, 0, (MaterialButton) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ThirdPartyLoginViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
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
        if (BR_viewModel == variableId) {
            // A variable that is not a ThirdPartyLoginViewModel makes the cast throw; null is
            // stored as null.
            setViewModel((ThirdPartyLoginViewModel) variable);
            return true;
        }
        // Every id other than 1 returns false, so the caller knows it was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This pass only resets the flags and reads nothing from the stored model.
            dirtyFlags = 0L;
        }
    }
}
