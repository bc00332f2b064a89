/*
 * Runs vault authentication in an activity with no layout of its own and returns the outcome to
 * its caller as an AuthResult ordinal result code. onCreate picks one of three paths. A stored
 * timestamp under 24 hours old, with no FORCE_RE_AUTH extra, succeeds at once. If no device
 * credential is stored, an OTP dialog opens and its listener callbacks finish the activity.
 * Otherwise the LiveData from the view model's reauthenticate decides. Each path records a
 * VAULT_AUTHENTICATION_STARTED event with its own status label.
 */
package com.quavora.veryable.features.vault.auth

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.models.verify.OTPReason
import java.security.KeyStore
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import unnamed.AnalyticsEventName
import unnamed.AuthViewModel
import unnamed.Api33Support
import unnamed.putFormattedDate
import unnamed.reauthenticate
import unnamed.trackEvent
import unnamed.OtpDialogFragment
import unnamed.OtpListener

class VaultInvisibleAuthActivity : AppCompatActivity(), OtpListener {

    private val viewModel: AuthViewModel by viewModels()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Api33Support.setup(this)
        }

        // This observer is attached before any path is chosen, so any value authResult delivers
        // while the activity is active ends it with that value's ordinal, whichever path is
        // running.
        viewModel.authResult.observe(this) { authResultObs(it) }

        val isForceReAuth = intent.getBooleanExtra("FORCE_RE_AUTH", false)
        // A missing key reads as 0L, the epoch, which is never after the cutoff, so a first launch
        // falls through to the credential check. The cutoff is now minus 86,400,000 ms. For
        // example, with now = 100,000,000 the cutoff is 13,600,000, so a stored 20,000,000 counts
        // as valid.
        val lastAuthKey = getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).getLong("last_vault_auth_key", 0L)

        // A previous authentication within the last 24 hours is still valid
        if(Date(lastAuthKey).after(Date(Date().time - (1000*60*60*24))) && !isForceReAuth){
            // The incoming intent is handed back as result data. finish only schedules closing, so
            // the analytics lines below still run before the return.
            setResult(AuthResult.SUCCESS.ordinal, intent)
            finish()
            val map = LinkedHashMap<String, Any>()
            map["Authentication Status"] = "Valid Session"
            val date = Calendar.getInstance().time
            putFormattedDate("MM/dd/yyyy h:mm a z", date, map, "Vault Authentication Started On")
            trackEvent(AnalyticsEventName.VAULT_AUTHENTICATION_STARTED, map)
            return
        }

        val deviceAuthCredential = getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).getString("deviceAuthCredential", null)
        // Null and empty both mean no stored credential, so the user gets an OTP prompt with the
        // ReAuth reason instead of a reauthentication.
        if (deviceAuthCredential.isNullOrEmpty()) {
            val dialog = OtpDialogFragment.newInstance(OTPReason.ReAuth)
            // Registers this activity as the dialog's OtpListener, whose callbacks below are what
            // finish this path.
            dialog.listener = this
            dialog.show(supportFragmentManager, OtpDialogFragment::class.java.name)
            val map = LinkedHashMap<String, Any>()
            map["Authentication Status"] = "Register"
            val date = Calendar.getInstance().time
            putFormattedDate("MM/dd/yyyy h:mm a z", date, map, "Vault Authentication Started On")
            trackEvent(AnalyticsEventName.VAULT_AUTHENTICATION_STARTED, map)
        } else {
            val map = LinkedHashMap<String, Any>()
            map["Authentication Status"] = "Reauthenticate"
            val date = Calendar.getInstance().time
            putFormattedDate("MM/dd/yyyy h:mm a z", date, map, "Vault Authentication Started On")
            trackEvent(AnalyticsEventName.VAULT_AUTHENTICATION_STARTED, map)
            // The returned LiveData is observed with this activity as lifecycle owner, and its
            // value becomes the result code.
            viewModel.reauthenticate().observe(this) { reauthResultHandler(it) }
        }
    }

    private fun authResultObs(authResult: AuthResult) {
        setResult(authResult.ordinal)
        finish()
    }

    private fun reauthResultHandler(authResult: AuthResult) {
        setResult(authResult.ordinal)
        finish()
    }

    /**
     * Any reason counts as success. The current time is stored as last_vault_auth_key, so launches
     * within the next 24 hours without FORCE_RE_AUTH skip authentication.
     */
    override fun onOtpReason(reason: OTPReason) {
        val lastAuthDate = Date().time
        getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE)?.let {
            it.edit().putLong("last_vault_auth_key", lastAuthDate).apply()
        }

        setResult(AuthResult.SUCCESS.ordinal, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Below API 33 the window is secure only while paused, which hides its content in the
        // recent-apps preview but not in the foreground. From API 33 on, these callbacks leave the
        // flag unchanged.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onPause() {
        super.onPause()
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Passing FLAG_SECURE as both value and mask turns on only that flag and leaves the
            // other window flags as they are.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * This is a failure path. The keystore entry whose alias is the stored credential string is
     * deleted, then GENERIC_ERROR is returned without result data.
     */
    override fun setResendEnabled(enabled: Boolean) {
        val deviceAuthCredential = getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).getString("deviceAuthCredential", null)
        if (deviceAuthCredential != null) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore must be loaded, here with a null parameter, before it can delete
            // an entry.
            keyStore.load(null)
            keyStore.deleteEntry(deviceAuthCredential)
        }
        setResult(AuthResult.GENERIC_ERROR.ordinal)
        finish()
    }
}
