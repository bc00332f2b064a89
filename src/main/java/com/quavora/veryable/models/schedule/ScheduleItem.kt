/*
 * Models one schedule entry read from JSON, plus a mutable loader flag and a derived chat channel
 * id.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonClass
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date

@JsonClass(generateAdapter = true)
data class ScheduleItem(
    val bidId: Int,
    val businessName: String,
    val city: String,
    val distanceMiles: Double,
    val acceptedOffer: Double,
    val endTime: Date,
    val endTimeFormatted: String,
    val horizontalLogo: String?,
    val opDate: Date,
    val opId: Int,
    val startTime: Date,
    val startTimeFormatted: String,
    val timeZoneId: String,
    val title: String,
    val isPaymentPending: Boolean,
    val streamId: String,
    val hasGracePeriod: Boolean?
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var shouldShowLoader = false

    /**
     * Fixed at construction from whatever UserRepo.streamId holds at that moment.
     */
    val chatChannelId = "DM:${streamId}-${UserRepo.streamId}"
}
