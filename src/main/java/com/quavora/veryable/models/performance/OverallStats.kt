/*
 * Holds overall performance figures decoded from JSON. It also exposes two computed strings: the
 * formatted overall rating and total earnings as US-dollar text.
 */
package com.quavora.veryable.models.performance

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.icu.util.Currency
import android.icu.util.CurrencyAmount
import com.quavora.veryable.application.VryApplication
import java.text.NumberFormat
import java.util.Locale
import com.squareup.moshi.JsonClass
import unnamed.formatRating

@JsonClass(generateAdapter = true)
data class OverallStats(
        val attitudeRating: Double,
        val opsCompleted: Int,
        val overallRating: Double,
        val qualityProficiencyRating: Double,
        val ratingsCount: Int,
        val reliability: Int?,
        val safetyRating: Double,
        val tierColor: String?,
        val timelinessRating: Double,
        val totalEarnings: Double) {

    /**
     * Recomputed by formatRating on every read.
     */
    val overallRatingFormatted: String
        get() {
            return overallRating.formatRating()
        }

    /**
     * Recomputed on every access, and always formatted with the US locale and dollar whatever the
     * device locale.
     */
    val totalEarnedFormatted: String
        get() {
            val context: Context = VryApplication.context
            VryApplication.applicationContext()
            // Only amounts strictly above 1000 use the compact form, so 1500.0 becomes $1.5K while
            // exactly 1000.0 takes the else branch.
            if (totalEarnings > 1000) {
                val compactShortCurrencyFormat = CompactDecimalFormat.getInstance(Locale.US, CompactDecimalFormat.CompactStyle.SHORT)
                val currencyAmount = CurrencyAmount(totalEarnings, Currency.getInstance(Locale.US))
                return compactShortCurrencyFormat.format(currencyAmount)
            } else {
                val instance = NumberFormat.getCurrencyInstance(Locale.US)
                // Capping the fraction digits at one turns 250.5 into $250.5 and 1000.0 into
                // $1,000.0.
                instance.maximumFractionDigits = 1
                return instance.format(totalEarnings)
            }
        }

}
