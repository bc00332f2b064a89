package com.quavora.veryable.repositories.notification.deserializer

import com.squareup.moshi.JsonClass

/**
 * Data carried by a data notification, used to work out which screen it opens.
 */
@JsonClass(generateAdapter = true)
data class RequiredDataNotification(
        val id: Int?,
        val bidId: Int?,
        val opId: Int?,
        val opDayId: Int?,
        val articleId: String?,
        val zendeskArticleId: String?,
        val paymentId: String?,
        val accountId: String?,
        val routeTo: String?
)
