/*
 * Groups notifications under one display date string for the feed.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSection(
    val displayDate: String,
    val messages: List<Notification>
)
