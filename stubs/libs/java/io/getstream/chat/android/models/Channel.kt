package io.getstream.chat.android.models

/** Stand-in for the chat SDK's channel model (not served): a channel, its members, its messages (oldest first) and the connected user's unread count. */
data class Channel(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val image: String = "",
    val frozen: Boolean = false,
    val memberIds: List<String> = emptyList(),
    val messages: List<Message> = emptyList(),
    val unreadCount: Int = 0,
) {
    /** The channel's full id, "type:id". */
    val cid: String get() = "$type:$id"
}
