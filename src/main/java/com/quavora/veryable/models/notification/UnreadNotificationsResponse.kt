/*
 * Carries a single flag telling whether any unread feeds exist.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadNotificationsResponse(
    val hasUnreadMessageFeeds: Boolean
)
