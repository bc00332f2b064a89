/*
 * Request body for updating one message preference, defaulting userType.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMessagePrefsParam(
    val userId: Int,
    val userType: String = "operator",
    val messageType: String,
    val messageCategory: String,
)
