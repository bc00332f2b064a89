package io.getstream.chat.android.client.notifications.handler

import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage

/**
 * Stand-in for the chat SDK's notification handler (not served): the chat client hands it each chat
 * push, then the push's channel and message to show.
 */
interface NotificationHandler {
    fun onPushMessageReceived(message: PushMessage)
    fun onEvent(event: ChatEvent)
    fun onConnectionStatus(status: ConnectionState)
    fun showMessageNotification(channel: Channel, message: Message)
    fun dismissChannelNotifications(channelType: String, channelId: String)
    fun dismissAllNotifications()
}
