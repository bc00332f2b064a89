/*
 * Lists the transaction kinds the JSON may carry, pairing each wire name given by @Json with an
 * Android string resource that presents the kind to users. TransactionTypeCustomJsonAdapter falls
 * back to UNKNOWN whenever parsing a type fails.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.Json
import com.quavora.veryable.R

/**
 * userFacingString holds an R.string resource id rather than text, so it must be resolved through
 * Android resources before it can be displayed.
 */
enum class TransactionType(val userFacingString: Int) {
    @Json(name = "originatedAchTransaction")
    ORIGINATED_ACH(R.string.transactions_value_o_ach),
    @Json(name = "receivedAchTransaction")
    RECEIVED_ACH(R.string.transactions_value_r_ach),
    @Json(name = "returnedAchTransaction")
    RETURNED_ACH(R.string.transactions_value_rt_ach),
    @Json(name = "returnedReceivedAchTransaction")
    RETURNED_RECEIVED_ACH(R.string.transactions_value_r_r_ach),
    @Json(name = "dishonoredAchTransaction")
    DISHONORED_ACH(R.string.transactions_value_d_ach),
    @Json(name = "bookTransaction")
    BOOK(R.string.transactions_value_book),
    @Json(name = "purchaseTransaction")
    PURCHASE(R.string.transactions_value_purchase),
    @Json(name = "atmTransaction")
    ATM(R.string.transactions_value_atm),
    @Json(name = "feeTransaction")
    FEE(R.string.transactions_value_fee),
    @Json(name = "cardReversalTransaction")
    CARD_REVERSAL(R.string.transactions_value_card_r),
    @Json(name = "cardTransaction")
    CARD(R.string.transactions_value_card),
    @Json(name = "wireTransaction")
    WIRE(R.string.transactions_value_wire),
    @Json(name = "releaseTransaction")
    RELEASE(R.string.transactions_value_release),
    @Json(name = "adjustmentTransaction")
    ADJUSTMENT(R.string.transactions_value_adjustment),
    @Json(name = "interestTransaction")
    INTEREST(R.string.transactions_value_interest),
    @Json(name = "disputeTransaction")
    DISPUTE(R.string.transactions_value_dispute),
    @Json(name = "checkDepositTransaction")
    CHECK_DEPOSIT(R.string.transactions_value_check),
    @Json(name = "returnedCheckDepositTransaction")
    RETURNED_CHECK_DEPOSIT(R.string.transactions_value_r_check),
    @Json(name = "paymentCanceledTransaction")
    PAYMENT_CANCELED(R.string.transactions_value_payment_canceled),
    UNKNOWN(R.string.transactions_value_default)
}
