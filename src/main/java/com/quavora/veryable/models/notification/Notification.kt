/*
 * Holds one notification as read from or written to JSON, with an optional ScreenState payload.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonClass
import unnamed.ScreenState
import java.util.Date

@JsonClass(generateAdapter = true)
data class Notification(
    val createdAt: Date,
    val icon: String,
    val id: Long,
    val isRead: Boolean,
    val message: String,
    val requiredData: ScreenState?,
    val title: String
)
