package io.getstream.chat.android.models

/** Stand-in for the chat SDK's attachment model (not served): a file or image sent with a message. */
data class Attachment(
    val type: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val assetUrl: String? = null,
)
