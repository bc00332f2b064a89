/*
 * On process start, records the application in companion statics and hands three SharedPreferences
 * files to OperatorOnboardingRepo2, one of them wrapped in SecurePreferences. It then initialises
 * Branch and OneSignal, registers a key-store provider when none exists, and tracks whether the
 * process is in the foreground. The companion's lateinit properties are readable only after
 * onCreate; reading them earlier throws UninitializedPropertyAccessException.
 */
package com.quavora.veryable.application

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.onesignal.OneSignal
import com.quavora.veryable.R
import com.quavora.veryable.repositories.branch.BranchRepo
import java.security.Security
import unnamed.DeviceKeyStoreProvider
import unnamed.OperatorOnboardingRepo2
import unnamed.SecurePreferences

/** The app's Application: holds the application context and opens the stores the repositories read. */
class VryApplication : Application(), Configuration.Provider {

    // WorkManager (OneSignal processes pushes on it) runs work in the app's own process
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        // The statics are set before the repositories and SDKs below are initialised, so any of
        // them reading the companion's context during setup finds it set.
        instance = this
        Companion.applicationContext = this
        // Three separate private files, each assigned to its own repository static: plain, secured
        // and legacy.
        OperatorOnboardingRepo2.sharedPreferences = getSharedPreferences("veryable", Context.MODE_PRIVATE)
        OperatorOnboardingRepo2.encryptedSharedPreferences =
            SecurePreferences(getSharedPreferences("veryable_secure", Context.MODE_PRIVATE))
        OperatorOnboardingRepo2.legacyPreferences = getSharedPreferences("veryable_legacy", Context.MODE_PRIVATE)
        BranchRepo.initSDK(this)
        // OneSignal: the app id is a setting, the string resource or the system property over it
        OneSignal.initWithContext(this)
        // A system property, when set, takes precedence over the string resource.
        OneSignal.setAppId(System.getProperty("veryable.onesignal.appid") ?: getString(R.string.onesignal_app_id))
        // the Vault's device trust keeps its key in the device's key store; a host without one gets the stand-in
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStoreProvider())
        // ProcessLifecycleOwner reports start when the first activity starts and stop after the
        // last one stops, so the flag covers the whole app rather than one screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                isInForeground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                isInForeground = false
            }
        })
    }

    /**
     * Gives Java callers a static getContext.
     */
    object ApplicationContextHolder {
        @JvmStatic
        fun getContext(): Context = applicationContext
    }

    companion object {
        /**
         * getInstance throws until onCreate has assigned this.
         */
        private lateinit var instance: VryApplication

        lateinit var applicationContext: Context

        /**
         * Written on the main thread by the observer above, and exposed to Java through static
         * accessors.
         */
        @JvmStatic
        var isInForeground = false

        /**
         * Every accessor below returns the same application context.
         */
        val appContext: Context get() = applicationContext
        val context: Context get() = applicationContext
        val APPLICATION_CONTEXT: Context get() = applicationContext

        fun appContext(): Context = applicationContext
        fun applicationContext(): Context = applicationContext

        @JvmName("appContextOf")
        fun getAppContext(): Context = applicationContext

        @JvmName("applicationContextOf")
        fun getApplicationContext(): Context = applicationContext

        @JvmStatic
        fun getInstance(): VryApplication = instance
    }
}
