package com.quavora.veryable.models.payment

import com.squareup.moshi.JsonClass
import com.quavora.veryable.R

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    val activated: Boolean?,
    val cardOwnerCIPStatus: String?,
    val id: String?,
    val isDefaultMethod: Boolean,
    val name: String,
    val vryPaymentType: String
) {
    // Netspend methods are cards, everything else is shown as a bank account
    val icon: Int
        get() = if (vryPaymentType == "netspend") R.drawable.ic_action_card else R.drawable.ic_action_bank
}
