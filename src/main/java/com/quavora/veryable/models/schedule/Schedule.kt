/*
 * Describes a schedule as a list of ScheduleSection entries, a type string, and a nullable default
 * PaymentMethod.
 */
package com.quavora.veryable.models.schedule

import com.quavora.veryable.models.payouts.PaymentMethod
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
    /**
     * The default payout method.
     */
    val defaultPaymentMethod: PaymentMethod?,

    val sections: List<ScheduleSection>,

    /**
     * The schedule type
     */
    val type: String
)
