/*
 * Holds one account transaction as parsed from JSON and derives display values from its raw fields
 * on each access. Money fields arrive in cents and are divided by 100 for dollars, and address
 * getters format text through app string resources.
 */
package com.quavora.veryable.models.vault.transations

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import unnamed.DateFormatter
import unnamed.FormatUtils
import com.squareup.moshi.JsonClass as yc5
import java.util.Date

/**
 * Moshi generates a JSON adapter for this class at build time.
 */
@yc5(generateAdapter = true)
data class Transaction(
    val type: TransactionType,
    val id: String,
    val createdAt: Date,
    val direction: Direction,
    val amount: Double, // Amount in cents
    val balance: Double, // Balance in cents
    val summary: String,
    val description: String?,
    val counterparty: Counterparty?,
    val addenda: String?,
    val companyName: String?,
    val counterpartyRoutingNumber: String?,
    val traceNumber: String?,
    val secCode: String?,
    val counterpartyName: String?,
    val reason: String?,
    val cardLast4Digits: String?,
    val merchant: Merchant?,
    val richMerchantData: RichMerchantData?,
    val recurring: Boolean?,
    val atmName: String?,
    val atmLocation: String?,
    val surcharge: Int?, // in cents
    val senderName: String?,
    val senderAddress: Address?,
    val senderReference: String?,
    val referenceForBeneficiary: String?,
    val disputeId: String?
) {
    /**
     * For example, an amount of 1250 gives 12.5.
     */
    val amountDollars: Double
        get() = amount / 100

    val balanceDollars: Double
        get() = balance / 100

    /**
     * Returns null only when both names are null.
     */
    val counterpartyOrCompanyName: String?
        get() = counterpartyName ?: companyName

    val createdAtFormatted: String
        get() = DateFormatter.formatDate(createdAt, true)

    /**
     * For example, "1234" becomes "**1234".
     */
    val last4Digits: String?
        get() = if (cardLast4Digits != null) {
            "**$cardLast4Digits"
        } else {
            null
        }

    /**
     * Includes the street only when it is non-null, and otherwise uses the shorter resource
     * format. Returns null when there is no rich address.
     */
    val ricMerchantAddress: String?
        get() = richMerchantData?.address?.let {
            with(it) {
                val ctx = VryApplication.getApplicationContext()

                street?.let {
                    ctx.getString(R.string.full_address_country, street, city, state, country)
                } ?: ctx.getString(R.string.half_address_country, city, state, country)
            }
        }

    val ricMerchantTitle: String?
        get() = richMerchantData?.name?.toString()

    val senderAddressString: String?
        get() = senderAddress?.let {
            with(it) {
                VryApplication.getApplicationContext().getString(
                    R.string.full_address,
                    street,
                    city,
                    state,
                    postalCode
                )
            }
        }

    /**
     * The conversion to Double comes before the division so that 250 gives 2.5, not the truncated
     * integer 2.
     */
    val surchargeDollars: Double?
        get() = if (surcharge != null) {
            surcharge.toDouble() / 100
        } else {
            null
        }

    /**
     * Stays null when there is no surcharge.
     */
    val surchargeString: String?
        get() = surchargeDollars?.let { FormatUtils.formatCurrency(it) }
}
