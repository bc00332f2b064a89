/*
 * Request body holding the message feed ids to mark as read.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReadParams(
    val messageFeedIds: List<Long>
)
