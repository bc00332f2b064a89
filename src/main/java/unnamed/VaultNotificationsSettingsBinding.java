/*
 * Holds the three switches of the Vault notification settings layout and builds itself by binding
 * an inflated view or inflating fragment_vault_notifications_settings with the default
 * DataBindingComponent, casting the mapper's result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Views of layout/fragment_vault_notifications_settings (fragment vault notifications settings); FragmentVaultNotificationsSettingsBinding binds them.
 */
public abstract class VaultNotificationsSettingsBinding extends ViewDataBinding {
    /**
     * The constructor sets the switches once; reading or changing their checked state happens
     * through whoever holds the binding.
     */
    public final SwitchCompat swPush;
    public final SwitchCompat swSStatementPush;
    public final SwitchCompat swMail;

    protected VaultNotificationsSettingsBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat swPush, SwitchCompat swSStatementPush, SwitchCompat swMail) {
        super(bindingComponent, root, localFieldCount);
        this.swPush = swPush;
        this.swSStatementPush = swSStatementPush;
        this.swMail = swMail;
    }

    public static VaultNotificationsSettingsBinding bind(View view) {
        return (VaultNotificationsSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_notifications_settings);
    }

    public static VaultNotificationsSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the root comes back
        // unattached.
        return (VaultNotificationsSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_notifications_settings, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static VaultNotificationsSettingsBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }
}
