/*
 * Request body acknowledging delivery of a mobile push, defaulting status.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobilePushParam(
    val notificationDeliveryId: String,
    val signature: String,
    val status: String = "delivered"
)
