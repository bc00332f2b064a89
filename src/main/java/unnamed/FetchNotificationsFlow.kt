package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.NotificationRepo

private suspend fun LiveDataScope<Any?>.FetchNotificationsFlow(type: NotificationDataType) {
    val response = NotificationRepo.getNotifications(type)
    // Errors emit null so observers get a value; responses of any other type emit nothing.
    if (response is MSResponse.VError) {
        emit(null)
    } else if (response is MSResponse.VSuccess<*>) {
        emit(response.data)
    }
}
