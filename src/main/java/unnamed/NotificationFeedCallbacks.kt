/*
 * Rows report a tap with the notification itself, and pass a notification's id to queueForRead.
 */
package unnamed

import com.quavora.veryable.models.notification.Notification

/** What the notification feed's rows report to the feed screen. */
interface NotificationFeedCallbacks {
    fun onNotificationClicked(notification: Notification)

    fun queueForRead(id: Long)
}
