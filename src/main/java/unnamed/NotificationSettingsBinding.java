/*
 * Holds the notification settings screen's views: a toolbar, a scrolling content area of switch
 * groups (each with its own header) and an empty-data view. The constructor stores each view in a
 * final field. No fields are observed and no variables are taken.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views and variables of layout/activity_notification_settings; ActivityNotificationSettingsBinding builds it.
 */
public abstract class NotificationSettingsBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final NestedScrollView settingsContent;
    /**
     * Account group: a header, an email switch, a push switch and a divider.
     */
    public final TextView accountHeader;
    public final SwitchMaterial emailAccountToggle;
    public final SwitchMaterial pushAccountToggle;
    public final View accountDivider;
    /**
     * Second group, with the same shape as the account group.
     */
    public final TextView veryableHeader;
    public final SwitchMaterial emailVeryableToggle;
    public final SwitchMaterial pushVeryableToggle;
    public final View veryableDivider;
    /**
     * Posting group: its container layout, a header and a single switch, newOpPushToggle.
     */
    public final LinearLayout layoutOpPosting;
    public final TextView opPostingHeader;
    public final SwitchMaterial newOpPushToggle;
    public final VryEmptyDataView emptyData;

    /**
     * The views arrive after the root in field order, fourteen in all, and subclasses must keep
     * that order.
     */
    protected NotificationSettingsBinding(Object bindingComponent, View root, MaterialToolbar toolbar, NestedScrollView settingsContent, TextView accountHeader, SwitchMaterial emailAccountToggle, SwitchMaterial pushAccountToggle, View accountDivider, TextView veryableHeader, SwitchMaterial emailVeryableToggle, SwitchMaterial pushVeryableToggle, View veryableDivider, LinearLayout layoutOpPosting, TextView opPostingHeader, SwitchMaterial newOpPushToggle, VryEmptyDataView emptyData) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.settingsContent = settingsContent;
        this.accountHeader = accountHeader;
        this.emailAccountToggle = emailAccountToggle;
        this.pushAccountToggle = pushAccountToggle;
        this.accountDivider = accountDivider;
        this.veryableHeader = veryableHeader;
        this.emailVeryableToggle = emailVeryableToggle;
        this.pushVeryableToggle = pushVeryableToggle;
        this.veryableDivider = veryableDivider;
        this.layoutOpPosting = layoutOpPosting;
        this.opPostingHeader = opPostingHeader;
        this.newOpPushToggle = newOpPushToggle;
        this.emptyData = emptyData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
