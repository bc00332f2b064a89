/*
 * Holds one decoded payouts response: current and previous-year counts and totals, the payout
 * list, tax-form requirements, and the operator creation date, which it also renders as a month
 * and year.
 */
package com.quavora.veryable.models.payouts

import java.util.Date
import unnamed.DateFormatter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class PayoutRes (
    val totalCount: Int,
    val payoutsTotal: String?,
    @JsonName(name = "operatorCreated") val operatorCreatedDate: Date,
    val payouts: MutableList<Payout>,
    val payoutsYTD: String,
    val payoutsPreviousYear: String,
    val totalCountPreviousYear: Int,
    val defaultPaymentMethod: PaymentMethod?,
    val taxFormRequirements: TaxFormRequirements,
    val hasW2Payouts: Boolean
) {
    /**
     * Formatted anew on each read as two-digit month, hyphen, then four-digit year.
     */
    val operatorCreatedDateFormatted: String
        get() {
            val dateString = DateFormatter.format("MM-yyyy", operatorCreatedDate)
            return dateString
        }
}
