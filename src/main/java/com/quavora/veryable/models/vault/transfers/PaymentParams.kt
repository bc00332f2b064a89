/*
 * Holds the fields of a payment request, passable between Android components as a Parcelable and
 * read or written as JSON by Moshi.
 */
package com.quavora.veryable.models.vault.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.DeliverySpeed
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentParams(
    val amount: Int,
    val description: String,
    val counterpartyAccountId: String,
    val addenda: String?,
    val sameDay: Boolean
): Parcelable {
    /**
     * Computed on each access and never stored: true sameDay gives SAME_DAY, false gives NORMAL.
     */
    val deliverySpeed get() = if (sameDay) { DeliverySpeed.SAME_DAY } else { DeliverySpeed.NORMAL }
}
