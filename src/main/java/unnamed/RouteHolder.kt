package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quavora.veryable.utilities.notification.VryNotificationBroadcastReceiver
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity

/** The route a notification handed on, kept until the screen that follows it has done so. */
object RouteHolder {
    var route: ScreenState? = null
    val receiver = VryNotificationBroadcastReceiver()

    /**
     * The notification router's intent for [data] (its "data" extra); [clearPending] drops the
     * parked route, which the intent now carries.
     */
    fun buildIntent(context: Context, data: Route, hasScrollLoaded: Boolean): Intent {
        val intent = Intent(context, NotificationRouterActivity::class.java).putExtra("data", data)
        if (hasScrollLoaded) {
            route = null
        }
        return intent
    }

    /** Opens the router on [data]; outside an activity in a new task. */
    fun start(context: Context, data: Route, clearPending: Boolean) {
        val intent = buildIntent(context, data, clearPending)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The intent a drawer notification opens: the router on its route, or the app's start without one. */
    fun generateRoute(context: Context, data: Route?): Intent =
        if (data != null) buildIntent(context, data, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        else context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    /** Shows a drawer notification for [data] (VryNotificationBroadcastReceiver builds it). */
    fun showNotification(context: Context, data: Route, clearPending: Boolean) {
        if (clearPending) {
            route = null
        }
        context.sendBroadcast(
            Intent(context, VryNotificationBroadcastReceiver::class.java)
                .putExtra("title", context.getString(data.titleRes))
                .putExtra("route", data)
        )
    }
}

/** The routes that the Vault follows. */
fun Route.isActive(): Boolean = this is Route.TransferState
