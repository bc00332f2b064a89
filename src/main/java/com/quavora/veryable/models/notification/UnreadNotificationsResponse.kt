package com.quavora.veryable.models.notification

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadNotificationsResponse(
    val hasUnreadMessageFeeds: Boolean
)
