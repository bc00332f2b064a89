package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.notification.NotificationRepo

suspend fun LiveDataScope<Any>.markNotificationsAsRead(notificationIds: List<Long> ){
    // Emits the repository result as is, success or failure.
    emit(NotificationRepo.markNotificationsAsRead(notificationIds))
}
