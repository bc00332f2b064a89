package io.getstream.chat.android.models

/** Stand-in for the chat SDK's user model (not served): the chat user's id, name and picture. */
data class User @JvmOverloads constructor(
    var id: String = "",
    var name: String = "",
    var image: String = "",
)
