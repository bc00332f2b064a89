package com.quavora.veryable.models.notification

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSection(
    val displayDate: String,
    val messages: List<Notification>
)
