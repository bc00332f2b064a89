/*
 * Models the request to add a bank account as a sealed, parcelable type whose `type` records the
 * creation kind. Each subtype passes its fixed `CreateAccountType` to the base constructor.
 */
package com.quavora.veryable.models.vault.accounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

sealed class CreateAccountParams(val type: CreateAccountType) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ManualBankAccountParam(
        val name: String,
        val routingNumber: String,
        val accountNumber: String,
        val accountType: AccountType
    ) : CreateAccountParams(CreateAccountType.MANUAL)

    /**
     * `name` is a `var`, so it can change after construction while the token and account id stay
     * fixed.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PlaidBankAccountParam(
        val plaidPublicToken: String,
        val accountId: String,
        var name: String
    ) : CreateAccountParams(CreateAccountType.PLAID)


}
