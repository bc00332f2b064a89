/*
 * Wraps a single nullable token string read from JSON.
 */
package com.quavora.veryable.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatConnectionToken(
    val token: String?
)
