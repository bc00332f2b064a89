/*
 * Builds and tracks chat message notifications: the push, event and connection callbacks return
 * without doing anything, and a notification is shown only for messages whose sender passes
 * isBusinessUser. Each shown notification's id is the hash of the message id. That id is recorded
 * under the channel cid, so dismissChannelNotifications can later cancel exactly those ids and
 * drop the entry. Tapping the notification goes to the HUD service while the app is in the
 * foreground, or to the splash activity otherwise, and both carry the same route data.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat as ContextDrawables
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.utilities.notification.HUDNotificationService
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ChatNotificationHandler(private val context: Context) : NotificationHandler {
    // cid to notification id map
    private val notificationIdsByChannel = mutableMapOf<String, MutableList<Int>>()

    /**
     * Resolved on first use, so the system service is looked up only when a notification is first
     * shown or cancelled.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Push payloads are ignored here, so no notification is built from them.
     */
    override fun onPushMessageReceived(message: PushMessage) {
        return
    }

    override fun onEvent(event: ChatEvent) {
        return
    }

    override fun onConnectionStatus(status: ConnectionState) {
        return
    }

    override fun dismissChannelNotifications(channelType: String, channelId: String) {
        // Must match the Channel.cid keys used in showMessageNotification, e.g. type "DM" and id
        // "abc" give "DM:abc".
        val cid = "$channelType:$channelId"
        // The list is copied before the entry is removed, so the coroutine works on a snapshot. An
        // unknown cid gives an empty list and cancels nothing.
        val notificationIds = notificationIdsByChannel[cid]?.toList().orEmpty()
        notificationIdsByChannel.remove(cid)

        // Cancellation runs in a new scope, so this method returns before the cancels finish. Each
        // id is cancelled in its own async, and awaitAll waits for all of them.
        CoroutineScope(CoroutineDispatchers.dispatcher).launch {
            notificationIds.map { notificationId ->
                async { notificationManager.cancel(notificationId) }
            }.awaitAll()
        }
    }

    @SuppressLint("LaunchActivityFromNotification")
    override fun showMessageNotification(channel: Channel, message: Message) {
        // Messages from other users fall through to the return, and no notification is shown for
        // them.
        if (isBusinessUser(message.user)) {
            val channelInfo = ChannelInfo(channel.cid, null)
            val data = Route.ChannelState(R.string.route_title_channel, channelInfo)
            // Android 12 and later require an explicit mutability flag. Each channel uses its own
            // request code, so FLAG_UPDATE_CURRENT only rewrites the extras of that channel's
            // PendingIntent.
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // Both branches use the channel cid hash as the request code, so repeated messages in
            // one channel update the same PendingIntent.
            val pendingIntent = if (VryApplication.isInForeground) {
                val hudIntent = Intent(context, HUDNotificationService::class.java)
                hudIntent.putExtra("data", data)
                PendingIntent.getService(
                    context,
                    channel.cid.hashCode(),
                    hudIntent,
                    flag
                )
            } else {
                val receiver = RouteHolder.receiver
                val bundle = Bundle()
                val intent = Intent(context, SplashActivity::class.java)
                // NEW_TASK is needed because the activity is started from outside an existing
                // activity task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                bundle.putParcelable("data", data)
                intent.putExtras(bundle)
                PendingIntent.getActivity(context, channel.cid.hashCode(), intent, flag)
            }
            val builder = NotificationCompat.Builder(context, "vry_channel_id_0")
            // DM and OP channels use the formatted title resource with the channel name, LP uses
            // the bare name, and any other type gets fixed text.
            builder.setContentTitle(
                when (channel.type) {
                    "DM",
                    "OP" -> VryApplication.ApplicationContextHolder.getContext()
                        .getString(
                            R.string.message_notification_title_suffix,
                            channel.name
                        )

                    "LP" -> channel.name
                    else -> "New message from channel"
                }
            )
            // The channel preview is used unless it is empty, in which case the message text is
            // used.
            builder.setContentText(
                previewText(channel).ifEmpty { message.text }
            )
            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.drawable.ic_notification_white)
            builder.color = ContextDrawables.getColor(context, R.color.blue_2)
            builder.setColorized(true)
            builder.setAutoCancel(true)
            builder.setVibrate(longArrayOf(1000))
            builder.priority = NotificationCompat.PRIORITY_HIGH
            val notification = builder.build()
            // For example, messages "m1" then "m2" in one channel leave the list [hash("m1"),
            // hash("m2")]. A repeated message id appends its hash again, and notify replaces the
            // earlier notification.
            val notificationIds = notificationIdsByChannel[channel.cid].orEmpty().toMutableList()
            notificationIds += message.id.hashCode()
            notificationIdsByChannel[channel.cid] = notificationIds
            // Uses the same id just stored, so a later dismiss for the channel can cancel it.
            notificationManager.notify(message.id.hashCode(), notification)
        }
        return
    }

    override fun dismissAllNotifications() {
        // Clears every notification this app posted but leaves notificationIdsByChannel untouched.
        notificationManager.cancelAll()
    }
}
