/*
 * Shows three push-notification switches for vault categories and keeps them in step with the
 * server through the view model. onViewCreated sets this fragment as each switch's listener and
 * fills the switches from loadSettings. onCheckedChanged turns a user change into a save for that
 * switch's category, and syncToggleWithSetting checks the server's answer against the switch. The
 * last server copy in notificationSetting is shared by all three paths, and it stops switch
 * updates made in code from starting further saves.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.notification.settings.NotificationSetting
import com.quavora.veryable.models.notification.settings.VaultNotificationCategory
import com.quavora.veryable.models.notification.settings.VaultNotificationCategory.FRAUD
import com.quavora.veryable.models.notification.settings.VaultNotificationCategory.PAYMENTS
import com.quavora.veryable.models.notification.settings.VaultNotificationCategory.STATEMENTS

/**
 * A fragment that shows vault notification settings and syncs them with the server.
 */
class VaultNotificationsSettingsFragment : BaseFragment2(), CompoundButton.OnCheckedChangeListener {

    private val viewModel: NotificationSettingsViewModel by viewModels()
    private lateinit var binding: VaultNotificationsSettingsBinding
    /**
     * Holds the last settings returned by the server. While it is null, any switch change sends a
     * save.
     */
    private var notificationSetting: NotificationSetting? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_vault_notifications_settings,
        container,
        false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VaultNotificationsSettingsBinding.bind(view)
        binding.swPush.setOnCheckedChangeListener(this)
        binding.swMail.setOnCheckedChangeListener(this)
        binding.swSStatementPush.setOnCheckedChangeListener(this)

        viewModel.loadSettings().observe(viewLifecycleOwner) {
            // The switches show the settings the server holds.
            notificationSetting = it
            // notificationSetting is assigned before the switches are set. The listener calls this
            // fires then see matching values and send no save.
            it?.let { setting ->
                binding.swPush.isChecked = setting.isVaultFraudPushActive
                // swMail shows statements push and swSStatementPush shows payments push, and
                // onCheckedChanged uses the same pairing.
                binding.swMail.isChecked = setting.isVaultStatementsPushActive
                binding.swSStatementPush.isChecked = setting.isVaultPaymentsPushActive
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView) {
            binding.swPush -> {
                // A save is sent only when the switch differs from the stored value. For example,
                // the user turns swPush on while isVaultFraudPushActive is false, so FRAUD is
                // saved.
                if (notificationSetting == null || isChecked != notificationSetting?.isVaultFraudPushActive) {
                    syncToggleWithSetting(VaultNotificationCategory.FRAUD)
                }
            }
            binding.swMail -> {
                if (notificationSetting == null || isChecked != notificationSetting?.isVaultStatementsPushActive) {
                    syncToggleWithSetting(VaultNotificationCategory.STATEMENTS)
                }
            }
            binding.swSStatementPush -> {
                if (notificationSetting == null || isChecked != notificationSetting?.isVaultPaymentsPushActive) {
                    syncToggleWithSetting(VaultNotificationCategory.PAYMENTS)
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Saves the category under "push" by its serverName and observes the settings that come back.
     */
    private fun syncToggleWithSetting(settings: VaultNotificationCategory) = viewModel.saveSetting("push",
        settings.serverName).observe(viewLifecycleOwner) {
        if (it != null) {
            notificationSetting = it

            // When the returned value differs from the toggle, the toggle is reset and a failure is shown.
            when (settings) {
                // A match means the save worked and the observer returns with no message. On a
                // mismatch the switch is reset to the server value. Its listener then finds the
                // values equal and sends no second save.
                FRAUD -> if (it.isVaultFraudPushActive != binding.swPush.isChecked) binding.swPush.isChecked = it.isVaultFraudPushActive else return@observe
                STATEMENTS -> if (it.isVaultStatementsPushActive != binding.swMail.isChecked) binding.swMail.isChecked = it.isVaultStatementsPushActive else return@observe
                PAYMENTS -> if (it.isVaultPaymentsPushActive != binding.swSStatementPush.isChecked) binding.swSStatementPush.isChecked = it.isVaultPaymentsPushActive else return@observe
            }
        }

        // Reached when the server answer is null or a switch had to be reset.
        Snackbar.make(requireView(), getString(R.string.more_notifications_settings_failure), Snackbar.LENGTH_SHORT).show()
    }

    fun configureMenu(menu: Menu?) {
        // no op
    }
}

/** The Vault's notification settings under the name the Vault's notification feed opens. */
typealias MoreNotificationsSettingsFragment = VaultNotificationsSettingsFragment
