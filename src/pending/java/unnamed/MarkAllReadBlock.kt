package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.notification.NotificationRepo

private fun markAllReadBlock(viewModel: NotificationFeedViewModel): suspend LiveDataScope<Any>.() -> Unit {
    return {
        // Marks every ID held by the view model, then emits whatever result the repo returns.
        val result = NotificationRepo.markNotificationsAsRead(viewModel.notificationIds)
        emit(result)
    }
}
