/*
 * Holds percentComplete and four section Stats, and derives a separate completion count from the
 * sections' completed flags.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileCompletion(
    val percentComplete: Int,
    val certs: Stats,
    val skills: Stats,
    val industries: Stats,
    val emergencyContacts: Stats
) {
    /**
     * Each completed section is worth 25: with 3 of 4, 3 / 4.0 * 100 = 75, and percentComplete is
     * not consulted.
     */
    val calculatePercentageComplete: Int
        get() = ((completeCount.toFloat() / 4.0) * 100).toInt()

    val completeCount
        get(): Int {
            var count = 0
            if (certs.completed) ++count
            if (skills.completed) ++count
            if (industries.completed) ++count
            if (emergencyContacts.completed) ++count
            return count
        }

    val isComplete get() = completeCount == 4
}
