/*
 * Shows the user's notification preferences as five switches (account email and push, veryable
 * email and push, and new-op push) and saves each change. onCreate observes the view model's
 * loaded settings and fills the switches, or shows an error empty state when the result is null.
 * Each user toggle reaches onCheckedChanged, which maps the switch to a channel and scope string
 * and calls updateSetting; the observed result of that call drives a success or error Snackbar.
 * The new-op switch also sends an analytics event, and below API 33 FLAG_SECURE covers the window
 * only while it is paused.
 */
package com.quavora.veryable.features.notification.settings

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import java.util.Calendar
import java.util.LinkedHashMap
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsHolder
import unnamed.NotificationSettingsApi33Setup
import unnamed.ActivityNotificationSettingsBinding as NotificationSettingsBinding
import unnamed.NotificationSettingsViewModel
import unnamed.EmptyStateConfig as VryEmptyDataConfig
import unnamed.putFormattedDate
import unnamed.trackEvent
import unnamed.visible

class NotificationSettingsActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes
     * and is created on first access.
     */
    private val viewModel by viewModels<NotificationSettingsViewModel>()
    lateinit var binding: NotificationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationSettingsApi33Setup.apply(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.layoutOpPosting.visible()

        viewModel.loadSettings().observe(this) {
            if (it != null) {
                binding.run {
                    // Listeners are removed first so that the isChecked writes below do not fire
                    // onCheckedChanged and send the loaded values back as updates.
                    emailAccountToggle.setOnCheckedChangeListener(null)
                    pushAccountToggle.setOnCheckedChangeListener(null)

                    emailVeryableToggle.setOnCheckedChangeListener(null)
                    pushVeryableToggle.setOnCheckedChangeListener(null)

                    newOpPushToggle.setOnCheckedChangeListener(null)
                }

                binding.accountHeader.visibility = View.GONE
                binding.veryableHeader.visibility = View.GONE
                binding.accountDivider.visibility = View.GONE
                binding.veryableDivider.visibility = View.GONE

                binding.opPostingHeader.visibility = View.GONE

                binding.emailAccountToggle.visibility = View.VISIBLE
                binding.pushAccountToggle.visibility = View.VISIBLE

                binding.emailVeryableToggle.visibility = View.VISIBLE
                binding.pushVeryableToggle.visibility = View.VISIBLE

                binding.newOpPushToggle.visibility = View.VISIBLE

                binding.emailAccountToggle.isChecked = it.isAcctEmailActive
                binding.pushAccountToggle.isChecked = it.isAcctPushActive

                binding.emailVeryableToggle.isChecked = it.isVryEmailActive
                binding.pushVeryableToggle.isChecked = it.isVryPushActive

                // Only true turns this switch on; any other value leaves it off.
                binding.newOpPushToggle.isChecked = it.isVryNewOpPushActive == true

                // Listeners are reattached only after every switch holds its loaded state, so only
                // later changes trigger a save.
                binding.emailAccountToggle.setOnCheckedChangeListener(this)
                binding.pushAccountToggle.setOnCheckedChangeListener(this)

                binding.emailVeryableToggle.setOnCheckedChangeListener(this)
                binding.pushVeryableToggle.setOnCheckedChangeListener(this)

                binding.newOpPushToggle.setOnCheckedChangeListener(this)
            } else {
                // A null result means the settings could not be loaded, so the form is hidden and
                // an error state takes its place, built from an icon, a title, a message and a red
                // fill attribute.
                binding.settingsContent.visibility = View.GONE
                binding.emptyData.visibility = View.VISIBLE

                binding.emptyData.setData(
                    VryEmptyDataConfig(
                        R.drawable.ic_error_outline,
                        R.string.title_error,
                        R.string.notifications_settings_message_error,
                        R.attr.colorRedFill
                    ),
                    false
                )
            }
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The when compares the button against each bound switch, and a button matching none is
        // ignored. Only the channel and scope strings go to updateSetting, not isChecked.
        when (button) {
            binding.emailAccountToggle -> {
                updateSetting("email", "account")
            }

            binding.pushAccountToggle -> {
                updateSetting("push", "account")
            }

            binding.emailVeryableToggle -> {
                updateSetting("email", "veryable")
            }

            binding.pushVeryableToggle -> {
                updateSetting("push", "veryable")
            }

            binding.newOpPushToggle -> {
                updateSetting("push", "veryable new op")

                // LinkedHashMap keeps the event properties in insertion order: the toggle value
                // first, then whatever putFormattedDate adds from the current time, its pattern
                // and its key.
                val map = LinkedHashMap<String, Any>()
                map["Op Posted Notification Toggled To"] = isChecked
                putFormattedDate(
                    "MM/dd/yyyy h:mm a z",
                    Calendar.getInstance().time,
                    map,
                    "Op Posted Notification Toggled On"
                )

                trackEvent(AnalyticsEvent2.OP_POSTED_NOTIFICATION_TOGGLED, map)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Screen tracking is skipped when ownerSeldevel is null.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Notifications_Setting")
    }

    /**
     * Each call starts its own save and observes it with this activity as lifecycle owner. A
     * non-null result shows the success Snackbar and null shows the error one, both anchored to
     * the toolbar.
     */
    fun updateSetting(
        setting: kotlin.String,
        scope: kotlin.String,
    ) {
        viewModel.saveSetting(setting, scope).observe(this) {
            if (it != null) {
                val message = getString(R.string.notifications_settings_message_success_update)

                Snackbar.make(binding.toolbar, message, Snackbar.LENGTH_LONG).show()
            } else {
                val message = getString(R.string.notifications_settings_message_error_update)

                Snackbar.make(binding.toolbar, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
