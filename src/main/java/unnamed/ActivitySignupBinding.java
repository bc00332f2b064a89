/*
 * Adds rebind bookkeeping to ScrollPagerBinding, which receives the scroll view and the pager from
 * the constructor. viewsWithIds gives each looked-up id its slot in a mapBindings array.
 * dirtyFlags is the only state, read and written under the object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings zeroes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.quavora.veryable.R;

/**
 * Binding of layout/activity_signup: a scroll view around the logo and the sign-up pager. The
 * mapper looks the views up (root, content layout, logo, pager) and hands the scroll view and the
 * pager in; there are no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivitySignupBinding extends ScrollPagerBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Left at its default of zero; the constructor does not call invalidateAll, so
     * hasPendingBindings reports false until something first invalidates the binding.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The values are slots in the array mapBindings fills. Slot 0 stays for the root, so the
        // three ids take slots 1 to 3.
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.logo_image, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root, ScrollView scrollView, ViewPager2 pager) {
        super(bindingComponent, root, scrollView, pager);
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered here, so no field change can set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
