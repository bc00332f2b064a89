package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.repositories.notification.NotificationRepo
import kotlinx.coroutines.launch

suspend fun LiveDataScope<Boolean>.markNotificationsAsRead(notificationIds: List<Long> ){
    // Emits the repository result as is, success or failure.
    emit(NotificationRepo.markNotificationsAsRead(notificationIds))
}

/** Marks a batch of the feed's IDs as read; the feed observes the result. */
fun NotificationsViewModel.markReadLive(notificationIds: List<Long>): LiveData<Boolean> =
    liveData { markNotificationsAsRead(notificationIds) }

/** Marks the IDs as read without waiting for the result. */
fun NotificationsViewModel.markAsRead(notificationIds: List<Long>) {
    viewModelScope.launch { NotificationRepo.markNotificationsAsRead(notificationIds) }
}
