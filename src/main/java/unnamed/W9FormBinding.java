/*
 * Binds a W9 form screen whose layout has no variables or observed data: the constructor maps ten
 * view slots, hands three buttons and a banner view to the superclass, and schedules one rebind.
 * The dirty flag only tracks whether that pass is pending, and executeBindings just clears it, so
 * no view is changed here.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class W9FormBinding extends RawViewBinding {
    /**
     * Maps view ids to slots 1 to 9 of the mapBindings array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    // Field
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.learn_more_button, 2);
        sViewsWithIds.put(R.id.w9_info_image, 3);
        sViewsWithIds.put(R.id.work_your_way_title, 4);
        sViewsWithIds.put(R.id.tin_verification_banner, 5);
        sViewsWithIds.put(R.id.bottom_panel, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.complete_my_w9_btn, 8);
        sViewsWithIds.put(R.id.finish_later_button, 9);
    }

    public W9FormBinding(DataBindingComponent bindingComponent, View bindingTarget) {
        // Ten slots cover the root at 0 and the highest mapped index 9.
        this(bindingComponent, bindingTarget, mapBindings(bindingComponent, bindingTarget, 10, null, sViewsWithIds));
    }

    private W9FormBinding(DataBindingComponent bindingComponent, View bindingTarget, Object[] viewBindings) {
        super(bindingComponent, bindingTarget, (VryActionButton) viewBindings[8], (VryActionButton) viewBindings[9],
                (VryActionButton) viewBindings[2], (VryBannerView) viewBindings[5]);
        // Starts with every bit set; invalidateAll then replaces them with 1.
        this.mDirtyFlags = -1L;
        // Finish binding: clear the root layout's tag
        ((ConstraintLayout) viewBindings[0]).setTag(null);
        this.setRootTag(bindingTarget);
        // "invalidate all" call
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // mDirtyFlags != 0L → true if any bit is set
            pending = this.mDirtyFlags != 0L;
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object arg, int changeType) {
        // With no observed fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; false tells the caller the id was not handled.
        return false;
    }
}
