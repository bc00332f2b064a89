/*
 * Reads a screen state parcel from each start intent and, depending on launch and activity state,
 * stores it as the pending route, stores it and broadcasts a vault route action, or asks
 * RouteHolder to show a notification for it. The service stops itself after every start, and
 * START_NOT_STICKY keeps the system from recreating it if it is killed.
 */
package com.quavora.veryable.utilities.notification

import android.app.Service
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import unnamed.LaunchManager
import unnamed.LocalBroadcastHelper
import unnamed.RouteHolder
import unnamed.ScreenState
import unnamed.isActive
import unnamed.VaultBroadcastAction

class HUDNotificationService : Service() {

    /**
     * Called by the system every time a client explicitly starts the service.
     * */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val screenState: ScreenState? = intent.extras?.getParcelable("data")

        when {
            // On first launch the state is stored even when null, and no broadcast or notification
            // follows.
            LaunchManager.firstLaunch -> RouteHolder.route = screenState
            screenState != null && screenState.isActive() -> {
                RouteHolder.route = screenState
                LocalBroadcastHelper.sendBroadcast(applicationContext, VaultBroadcastAction.VAULT_ROUTE)
            }
            // A non-null state that is not active becomes a notification; a null state outside
            // first launch does nothing.
            screenState != null -> {
                RouteHolder.showNotification(applicationContext, screenState, true)
            }
        }

        stopSelf()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent) : IBinder? { return null }
    private var handlerThread: HandlerThread? = null
    override fun onDestroy() { handlerThread?.quit() }
    override fun onCreate() {
        // Start a separate handler thread with background priority.
        handlerThread = HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND).apply { start() }
    }
}
