/*
 * Wraps a one-time notification fetch as LiveData for the view model. The public extension starts
 * a liveData block that runs the private suspend helper, which asks the repository and emits the
 * list, or null on error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.notification.NotificationList
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.NotificationRepo

private suspend fun LiveDataScope<NotificationList?>.FetchNotificationsFlow(type: NotificationDataType) {
    val response = NotificationRepo.getNotifications(type)
    // An error emits null, so observers still get one value. A response that is neither VError nor
    // VSuccess emits nothing.
    if (response is MSResponse.VError) {
        emit(null)
    } else if (response is MSResponse.VSuccess<*>) {
        emit(response.data as NotificationList?)
    }
}

/** The feed of [type] as the feed screen observes it (null after an error). */
fun NotificationsViewModel.fetchNotificationsFlow(type: NotificationDataType): LiveData<NotificationList?> =
    liveData { FetchNotificationsFlow(type) }
