/*
 * Holds the notification feed as dated sections plus a reported section count.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationList(
    val numberOfSections: Int,
    val sections: List<NotificationSection>
)
