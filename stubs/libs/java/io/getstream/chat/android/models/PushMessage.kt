package io.getstream.chat.android.models

/** Stand-in for the chat SDK's push message (not served): the channel and the message a chat push is about. */
data class PushMessage(
    val channelId: String,
    val messageId: String,
    val channelType: String,
)
