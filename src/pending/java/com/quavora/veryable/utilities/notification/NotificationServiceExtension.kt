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
import unnamed.AnalyticsEvent
import unnamed.ContextDrawables
import unnamed.CoroutineDispatchers
import unnamed.LocalBroadcastHelper
import unnamed.NotificationStyle
import unnamed.ScreenParser
import unnamed.ScreenState
import unnamed.VaultBroadcastAction

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val notification = notificationReceivedEvent.notification
        val id = notification.additionalData

        // The delivery report is sent only when both keys are present, since getString throws on a
        // missing key.
        if (id.has("notificationDeliveryId") && id.has("signature")) {
            CoroutineScope(CoroutineDispatchers.background).launch {
                val deliveryId = notification.additionalData.getString("notificationDeliveryId")
                val signature = notification.additionalData.getString("signature")
                NotificationRepo.sendMobilePushDelivery(deliveryId, signature)
            }
        }

        val fields = notification.additionalData
        val parsed = ScreenParser.parse(fields)
        val suspension = (parsed as? ScreenState.SuspendedState)?.suspension
        // A suspension counts as an interrupt; its suspension value is null for any other state.
        val interrupt = parsed is ScreenState.SuspendedState

        // Title states send the same blocked event, with a null accountSuspension.
        if (interrupt || parsed is ScreenState.TitleState) {
            LocalBroadcastHelper.sendEvent(
                context,
                VaultBroadcastAction.USER_BLOCKED,
                bundleOf(
                    "blockType" to AnalyticsEvent.SUSPENSION_STATUS_CHANGED,
                    "accountSuspension" to suspension
                )
            )
        }

        // The extender is applied to a mutable copy, and complete must be called so the
        // notification is displayed.
        val extender = notification.mutableCopy().also {
            // Styles the drawer notification built from the remote payload
            it.setExtender { builder ->
                builder.apply {
                    setStyle(NotificationStyle())
                    setSmallIcon(R.drawable.ic_notification_white)
                    color = ContextDrawables.getColor(context, R.color.blue_2)
                    setColorized(true)
                    setAutoCancel(true)
                    // Vibration pattern of a single 1000 ms element, which is the initial delay
                    // before vibrating.
                    setVibrate(longArrayOf(1_000))
                    priority = Notification.PRIORITY_HIGH
                }
            }
        }

        notificationReceivedEvent.complete(extender)
    }
}
