/*
 * Gates app entry behind a device security check and a network check, then hands control to
 * LaunchManager.handleSplash. A compromised device gets a blocking dialog that ends the app.
 * Otherwise the activity checks for a Wi‑Fi, cellular or Ethernet transport and, when offline,
 * shows a retry dialog until one appears. Local broadcasts can trigger update prompts or close the
 * splash. Every onStart passes the intent's URI to DeepLinkBuilder, with LaunchManager as
 * listener. First launches show an animated background and version label; later ones show a
 * loading view.
 */
package com.quavora.veryable.features.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import kotlin.system.exitProcess
import unnamed.ActivitySplashBinding
import unnamed.AnimatedBackground
import unnamed.DeepLinkBuilder
import unnamed.LaunchManager
import unnamed.LocalBroadcastHelper
import unnamed.PredictiveBackCompat
import unnamed.SecurityChecker
import unnamed.SessionCounter
import unnamed.SplashViewModel
import unnamed.UpdateRequiredAction
import unnamed.VaultBroadcastAction
import unnamed.gone
import unnamed.visible

class SplashActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ActivitySplashBinding
    /**
     * Dismissed in onDestroy when set; nothing in this class assigns either dialog.
     */
    var requiredUpdateDialog: AlertDialog? = null
    var recommendedUpdateDialog: AlertDialog? = null
    private val securityChecker: SecurityChecker = SecurityChecker(this)
    /**
     * Lazy, so binding is read only on first use, which comes in onResume or onDestroy, both after
     * onCreate has set it.
     */
    private val backgroundAnimator by lazy {
        AnimatedBackground(AnimatedBackground.Builder().apply {
            view = binding.layoutBackground
            drawableRes = R.drawable.splash_background_anim
        })
    }
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Launch state is reset before the default back handling runs.
     */
    override fun onBackPressed() {
        LaunchManager.resetLaunchState()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }
        setContentView(R.layout.activity_splash)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // An intent with "ignoreObservers" set to true skips all three registrations, so those
        // broadcasts then have no effect here.
        if (!intent.getBooleanExtra("ignoreObservers", false)) {
            LocalBroadcastHelper.register(this, VaultBroadcastAction.SHOW_UPDATE_REQUIRED, updateReceiver)
            LocalBroadcastHelper.register(this, VaultBroadcastAction.SHOW_UPDATE_RECOMMENDED, updateReceiver)
            LocalBroadcastHelper.register(this, VaultBroadcastAction.FINISH_SPLASH, updateReceiver)
        }

        // Security check for compromised devices
        securityChecker.enabled = false
        // Reset to zero every time the splash is created.
        SessionCounter.attempts = 0
        // This branch never calls handleSplash. Pressing OK exits the process with status 0, and
        // any other dismissal calls finishAffinity.
        if (securityChecker.isCompromised()) {
            if (!isFinishing) {
                val dialogVulnerable = MaterialAlertDialogBuilder(this@SplashActivity)
                    .setTitle(R.string.sec_title_vulnerable)
                    .setMessage(R.string.sec_message_vulnerable)
                    .setOnDismissListener { finishAffinity() }
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                        exitProcess(0)
                    }
                    .create()
                dialogVulnerable.show()
            }
        } else {
            // Check for Network connectivity
            fun isConnected() {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                val connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

                if (connected) {
                    LaunchManager.handleSplash(this)
                } else if (!isFinishing) {
                    // The positive button gets a null listener and is rewired after show(), so
                    // tapping it does not auto-dismiss. With setCancelable(false), the dialog
                    // stays up until a retry finds a connection.
                    val dialogVulnerable = MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.splash_no_internet_title)
                        .setMessage(R.string.splash_no_internet_desc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.button_try_again, null)
                        .show()
                    // Each tap repeats the transport check. On success it dismisses the dialog and
                    // calls handleSplash. Otherwise it does nothing and the dialog stays open.
                    dialogVulnerable.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { i -> fun retry(dialog: DialogInterface) {
                        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetwork
                        if (activeNetwork != null) {
                            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                            val connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            if (connected) {
                                dialog.dismiss()
                                LaunchManager.handleSplash(this)
                            }
                        }
                    }; retry(dialogVulnerable) }
                }
            }
            isConnected()
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // On first launch the loading view is hidden, the background is shown, and the label is
        // filled from versionName through a format string. Other launches show only the loading
        // view on the transparent theme.
        if (LaunchManager.firstLaunch) {
            binding.loadingView.gone()
            binding.layoutBackground.visible()
            setTheme(R.style.AppTheme)
            viewModel.versionNumber.value = getString(R.string.splash_label_version_number, packageManager.getPackageInfo(packageName, DEFAULT_FLAG).versionName)
        } else {
            binding.loadingView.visible()
            binding.layoutBackground.gone()
            setTheme(R.style.AppTheme_Transparent)
        }
    }

    /**
     * Stops the animation and closes any open update dialogs before unregistering, so nothing
     * outlives the window.
     */
    override fun onDestroy() {
        backgroundAnimator.stop()
        requiredUpdateDialog?.dismiss()
        recommendedUpdateDialog?.dismiss()

        LocalBroadcastHelper.unregister(this, updateReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent, so later reads such as onStart's intent?.data see this intent.
        setIntent(intent)
        // Only an explicit true value starts a forced new session, and it starts right away.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            DeepLinkBuilder.with(this).apply {
                listener = LaunchManager
                forceNewSession = true
            }.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 33, the window is flagged secure while paused and unflagged in onResume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) window.setFlags(FLAG_SECURE, FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) window.clearFlags(FLAG_SECURE)
        // Any animation failure is printed and swallowed, so resuming carries on.
        try {
            backgroundAnimator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. The URI may be null.
        DeepLinkBuilder.with(this).apply {
            listener = LaunchManager
            uri = intent?.data
        }.start()
    }

    /**
     * Maps each action string to an UpdateRequiredAction posted on the UI thread. FINISH_SPLASH
     * closes the activity, and unmatched actions are ignored.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "SHOW_UPDATE_REQUIRED" -> {
                    runOnUiThread(UpdateRequiredAction(this@SplashActivity, UpdateRequiredAction.REQUIRED))
                }
                "SHOW_UPDATE_RECOMMENDED" -> {
                    runOnUiThread(UpdateRequiredAction(this@SplashActivity, UpdateRequiredAction.RECOMMENDED))
                }
                "FINISH_SPLASH" -> finish()
            }
        }
    }
}
