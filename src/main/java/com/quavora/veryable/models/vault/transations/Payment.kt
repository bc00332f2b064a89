/*
 * Holds one payment record as read from JSON and adds read-only properties that turn the raw
 * fields into display values. Most of these are getters, recomputed on each access.
 * isInPendingStatus is the exception: it is computed once, when the object is built.
 */
package com.quavora.veryable.models.vault.transations

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.vault.transfers.PaymentStatus
import java.util.Date
import unnamed.DeliverySpeed
import com.squareup.moshi.JsonClass
import unnamed.displayDollars
import unnamed.format

@JsonClass(generateAdapter = true)
data class Payment(
    val id: String,
    val type: String?,
    val createdAt: Date,
    val status: PaymentStatus,
    val reason: String?,
    val counterparty: Counterparty?,
    val direction: Direction?,
    val description: String?,
    val addenda: String?,
    val amount: Int,
    val settlementDate: Date?,
    val cardLast4Digits: String?,
    val merchant: Merchant?,
    val richMerchantData: RichMerchantData?,
    val sameDay: Boolean?
) {

    /**
     * True only for PENDING, PENDING_REVIEW and CLEARING. It is stored at construction, which
     * stays correct because status is immutable.
     */
    val isInPendingStatus: Boolean =
        status in arrayOf(PaymentStatus.PENDING, PaymentStatus.PENDING_REVIEW, PaymentStatus.CLEARING)
    /**
     * Dividing by 100 as a Double turns an amount of 1234 into 12.34.
     */
    val amountDollars: Double
        get() = amount.toDouble() / 100L
    val amountString
        get() = amountDollars.displayDollars()
    val createdAtFormatted
        get() = createdAt.format(true)
    /**
     * A card payment reads its merchant and card; a transfer (no card) its counterparty and
     * description.
     */
    val summary
        get() = if (cardLast4Digits == null) listOfNotNull(counterparty?.name, description).joinToString(" | ")
        else "${merchant?.name} | **$cardLast4Digits"
    /**
     * A null sameDay and a false sameDay both give NORMAL.
     */
    val deliverySpeedType
        get() = if (sameDay == true) DeliverySpeed.SAME_DAY else DeliverySpeed.NORMAL
    val formattedSettlementDate
        get() = settlementDate?.format(true)
    val last4Digits: String?
        get() = cardLast4Digits?.let { "**${it}" }
    /**
     * Null when there is no rich merchant data or no address. Without a street, the shorter
     * resource is formatted with only city, state and country.
     */
    val ricMerchantAddress: String?
        get() = richMerchantData?.address?.run {
            if (street == null)
                VryApplication.applicationContext.getString(R.string.half_address_country, city, state, country)
            else
                VryApplication.applicationContext.getString(R.string.full_address_country, street, city, state, country)
        }
    val ricMerchantTitle
        get() = richMerchantData?.name?.toString()

}
