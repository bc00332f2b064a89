/*
 * Holds one payout record and derives bonus pay, total pay and currency strings from it.
 */
package com.quavora.veryable.models.payouts

import java.util.Date

import unnamed.FormatUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payout(
    val startTime: Date,
    val opTitle: String,
    val businessName: String,
    val processor: PaymentMethod,
    val description: String,
    val amount: Double,
    val status: String,
    val createdAtDate: Date,
    val bonusPay: BonusPay?,
    val isLateCancellation:Boolean) {

  /**
   * This is zero when there is no bonus. For example, 2.5 hours at rate 1800 gives 2.5 * 1800 /
   * 100.0 = 45.0, and totalPay adds that to amount.
   */
  val extendedPay: Double
    get() = bonusPay?.let { it.bonusHours * it.bonusRate / 100.0 } ?: 0.0

  val totalPay: Double
    get() = extendedPay + amount

  val extendedPayInCurrency: String
    get() = FormatUtils.formatCurrency(extendedPay)

  val opPayInCurrency: String
    get() = FormatUtils.formatCurrency(amount)
}
