/*
 * Concrete binding of the notification settings screen that locates fourteen views and passes them
 * to NotificationSettingsBinding. sViewsWithIds numbers them 1 to 14 in the same order as the base
 * constructor's parameters, mapBindings fills a fifteen-slot array, and each slot is cast to the
 * type that parameter expects. The headers are TextViews, the toggles SwitchMaterial, the dividers
 * plain Views, the op-posting group a LinearLayout and the scroll container a NestedScrollView. No
 * expressions exist, so a pass only resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/activity_notification_settings (views declared in NotificationSettingsBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivityNotificationSettingsBinding extends NotificationSettingsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Adding a view means a new index here, a larger size in the mapBindings call and a cast
        // at the matching position in the constructor; the size must stay one more than the
        // highest index.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.settings_content, 2);
        sViewsWithIds.put(R.id.account_header, 3);
        sViewsWithIds.put(R.id.email_account_toggle, 4);
        sViewsWithIds.put(R.id.push_account_toggle, 5);
        sViewsWithIds.put(R.id.account_divider, 6);
        sViewsWithIds.put(R.id.veryable_header, 7);
        sViewsWithIds.put(R.id.email_veryable_toggle, 8);
        sViewsWithIds.put(R.id.push_veryable_toggle, 9);
        sViewsWithIds.put(R.id.veryable_divider, 10);
        sViewsWithIds.put(R.id.layout_op_posting, 11);
        sViewsWithIds.put(R.id.op_posting_header, 12);
        sViewsWithIds.put(R.id.new_op_push_toggle, 13);
        sViewsWithIds.put(R.id.empty_data, 14);
    }

    public ActivityNotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 and the fourteen mapped views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (MaterialToolbar) views[1], (NestedScrollView) views[2], (TextView) views[3], (SwitchMaterial) views[4], (SwitchMaterial) views[5], (View) views[6], (TextView) views[7], (SwitchMaterial) views[8], (SwitchMaterial) views[9], (View) views[10], (LinearLayout) views[11], (TextView) views[12], (SwitchMaterial) views[13], (VryEmptyDataView) views[14]);
        ((CoordinatorLayout) views[0]).setTag(null);
        setRootTag(root);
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
