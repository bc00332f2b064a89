/*
 * Holds bonus hours and an integer rate, which BonusPayJsonAdapter reads and writes.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusPay(
    val bonusHours: Double,
    val bonusRate: Int
)
