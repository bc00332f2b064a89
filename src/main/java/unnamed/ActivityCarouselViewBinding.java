/*
 * The pager, tab strip, action button and root layout arrive already found, from whoever builds
 * the binding. Unlike the mapped bindings, the constructor neither tags the root nor requests a
 * pass. dirtyFlags starts at zero, so hasPendingBindings is false until invalidateAll sets bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/activity_carousel_view; no binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityCarouselViewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final VryActionButton actionButton;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.action_button, 3);
    }

    public ActivityCarouselViewBinding(DataBindingComponent bindingComponent, View root, VryActionButton actionButton, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero local fields: no observable ever feeds onFieldChange.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Public here, so code outside the binding can store it on the root; the constructor never
     * calls it.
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
        // No observable fields, so changes are always declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
