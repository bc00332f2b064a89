/*
 * Pairs a tax-form year string with its integer earnings threshold.
 */
package com.quavora.veryable.models.payouts

data class TaxFormRequirements(
    val year: String,
    val totalEarningsThreshold: Int
)
