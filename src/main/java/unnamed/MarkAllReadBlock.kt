package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.quavora.veryable.repositories.notification.NotificationRepo

private fun markAllReadBlock(viewModel: NotificationsViewModel): suspend LiveDataScope<Boolean>.() -> Unit {
    return {
        // Marks every ID held by the view model, then emits whatever result the repo returns.
        val result = NotificationRepo.markNotificationsAsRead(viewModel.unreadIds)
        emit(result)
    }
}

/** Marks the view model's unread IDs (set by the feed's "read all") as read. */
fun NotificationsViewModel.markAllReadLive(): LiveData<Boolean> = liveData(block = markAllReadBlock(this))
