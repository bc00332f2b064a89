/*
 * Data binding for a welcome screen. The public constructor maps the layout's views into a
 * six-slot array using viewsWithIds. The private constructor passes the tab indicator, action
 * button and pager from that array to TabbedPagerBinding. The binding holds no variables of its
 * own, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether
 * invalidateAll has set them since the last bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class ActivityWelcomeBinding extends TabbedPagerBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 holds the root
     * RelativeLayout, so it has no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * The initializer sets -1, which the constructor's invalidateAll call then replaces with 1;
     * any nonzero value means a rebind is pending, and only executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;


    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers indices 0 to 5: the root plus the five ids registered in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // The views are mapped once and handed to the base binding from that single array.
    private ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[4]
                , (VryActionButton) bindings[5]
                , (ViewPager2) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll afterwards marks it
        // dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }


    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vry_logo, 1);
        viewsWithIds.put(R.id.welcome_view_pager, 2);
        viewsWithIds.put(R.id.bottom_button_layout, 3);
        viewsWithIds.put(R.id.dots_indicator, 4);
        viewsWithIds.put(R.id.get_started_button, 5);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false whatever the field id, because the single case and the fall-through both
     * decline, so no observed field change ever triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
