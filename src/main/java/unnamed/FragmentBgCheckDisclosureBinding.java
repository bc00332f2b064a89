/*
 * Holds the background check disclosure screen's bottom panel and the data-binding flag for it.
 * The public constructor fills a two-slot array with mapBindings: slot 0 is the RelativeLayout
 * root and slot 1 the panel. The private one then casts the panel, tags the root and requests the
 * first pass, which only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_bg_check_disclosure; no binding expressions, so a rebind only clears the dirty flags.
 * Its bottom panel is the Next of the background check's first step.
 */
public class FragmentBgCheckDisclosureBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final VryOnBoardingBottomPanel onboardingBottomPanel;
    /**
     * Set to all ones, so a pass is pending from construction until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_bottom_panel, 1);
    }

    public FragmentBgCheckDisclosureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBgCheckDisclosureBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.onboardingBottomPanel = (VryOnBoardingBottomPanel) views[1];
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks the runtime to schedule a binding pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every id, so generic setVariable calls never reach a field here.
     */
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
            this.mDirtyFlags = 0L;
        }
    }
}
