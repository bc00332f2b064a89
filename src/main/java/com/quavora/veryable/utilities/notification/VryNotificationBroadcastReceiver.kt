/*
 * Builds and posts a drawer notification from a broadcast's extras. The title and body default to
 * empty strings, and an optional route screen state becomes the activity intent that opens on tap.
 * The notification is posted on channel vry_channel_id_0. Every notification uses id 0, so each
 * new one replaces the one shown before it.
 */
package com.quavora.veryable.utilities.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quavora.veryable.R
import androidx.core.content.ContextCompat
import unnamed.RouteHolder
import unnamed.ScreenState

class VryNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

        // An intent with no extras posts nothing.
        intent.extras?.apply {
            var title = ""
            var body = ""

            val intentKey = "route"
            // get the fields
            title = getString("title") ?: title
            body = getString("body") ?: body
            // A missing route, or a parcel of another type, yields null, which is passed to
            // generateRoute as is.
            val route = getParcelable<Parcelable>(intentKey) as? ScreenState

            // construct the actual drawer notification
            val startIntent = RouteHolder.generateRoute(context, route)
            // The router is an activity, so the notification opens it as one. On API 31 and later
            // the mutability flag is required; FLAG_UPDATE_CURRENT replaces
            // the extras of a pending intent with request code 0.
            val contentIntent = PendingIntent.getActivity(
                context,
                0,
                startIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The big text style shows the whole body when the notification is expanded, while the
            // content text shows it collapsed.
            val notification = NotificationCompat.BigTextStyle().bigText(body).let { bigTextStyle ->
                NotificationCompat.Builder(context, "vry_channel_id_0").apply {
                    setContentTitle(title)
                    setContentText(body)
                    setColorized(true)
                    setAutoCancel(true)
                    // On Android 8 and later the channel's importance governs priority, so this
                    // setting affects only older versions.
                    priority = Notification.PRIORITY_HIGH

                    setStyle(bigTextStyle)

                    setVibrate(longArrayOf(1_000))
                    setContentIntent(contentIntent)
                    setSmallIcon(R.drawable.ic_notification_white)
                    color = ContextCompat.getColor(context, R.color.blue_2)
                }.build()
            }

            // Notify
            NotificationManagerCompat.from(context).notify(0, notification)
        }
    }
}
