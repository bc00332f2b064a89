package io.getstream.chat.android.models

import java.util.Date

/** Stand-in for the chat SDK's message model (not served): one message of a channel, with its attachments. */
data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val parentId: String? = null,
    val user: User = User(),
    val createdAt: Date? = null,
    val attachments: List<Attachment> = emptyList(),
)
