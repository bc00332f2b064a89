package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_onboarding_middle_initial: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class FragmentOnboardingMiddleInitialBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final android.widget.TextView textError;
    public final com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel bottomPanel;

    static {
        viewsWithIds.put(R.id.text_error, 8);
        viewsWithIds.put(R.id.bottom_panel, 9);
    }

    public FragmentOnboardingMiddleInitialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private FragmentOnboardingMiddleInitialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textError = (android.widget.TextView) bindings[8];
        this.bottomPanel = (com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel) bindings[9];
        root.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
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
            dirtyFlags = 0L;
        }
    }
}
