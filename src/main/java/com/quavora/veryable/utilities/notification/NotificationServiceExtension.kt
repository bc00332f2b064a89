/*
 * Handles each OneSignal remote notification before it is shown. If the payload carries both a
 * delivery id and a signature, it reports the delivery on a background coroutine. It then parses
 * the payload into a route, and a suspended or title state broadcasts a user-blocked event with
 * account suspension data. Last, it completes the event with a mutable copy whose extender styles
 * the drawer notification.
 */
package com.quavora.veryable.utilities.notification

import android.app.Notification
import android.content.Context
import androidx.core.os.bundleOf
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.quavora.veryable.R
import com.quavora.veryable.repositories.notification.NotificationRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat.BigTextStyle as NotificationStyle
import androidx.core.content.ContextCompat as ContextDrawables
import unnamed.BlockType
import unnamed.CoroutineDispatchers
import unnamed.LocalBroadcastHelper
import unnamed.ScreenParser
import unnamed.Route
import unnamed.VaultBroadcastAction

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val notification = notificationReceivedEvent.notification
        val id = notification.additionalData

        if (id.has("notificationDeliveryId") && id.has("signature")) {
            // The report runs in a new scope that nothing awaits, so the notification is completed
            // without waiting for it.
            CoroutineScope(CoroutineDispatchers.dispatcher).launch {
                val deliveryId = notification.additionalData.getString("notificationDeliveryId")
                val signature = notification.additionalData.getString("signature")
                NotificationRepo.sendMobilePushDelivery(deliveryId, signature)
            }
        }

        val fields = notification.additionalData
        val parsed = ScreenParser.parse(fields)
        // Suspension is null unless the parsed route is a suspended state, so a title state
        // broadcasts a null suspension.
        val suspension = (parsed as? Route.SuspendedState)?.suspension
        val interrupt = parsed is Route.SuspendedState

        if (interrupt || parsed is Route.TitleState) {
            LocalBroadcastHelper.sendBroadcast(
                context,
                VaultBroadcastAction.USER_BLOCKED,
                bundleOf(
                    "blockType" to BlockType.ACCOUNT_SUSPENSION,
                    "accountSuspension" to suspension
                )
            )
        }

        val extender = notification.mutableCopy().also {
            // Styles the drawer notification built from the remote payload
            it.setExtender { builder ->
                builder.apply {
                    setStyle(NotificationStyle())
                    setSmallIcon(R.drawable.ic_notification_white)
                    color = ContextDrawables.getColor(context, R.color.blue_2)
                    setColorized(true)
                    setAutoCancel(true)
                    setVibrate(longArrayOf(1_000))
                    priority = Notification.PRIORITY_HIGH
                }
            }
        }

        // Completing with the modified copy makes the styled version the one OneSignal displays.
        notificationReceivedEvent.complete(extender)
    }
}
