/*
 * Lets Moshi encode any AddBankAccountParam as its manual or Plaid subtype.
 */
package com.quavora.veryable.repositories.payment.helper

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as SubtypeAdapterFactory

sealed class AddBankAccountParam(val type: BankAccountType)

/**
 * Encoding writes the label key with MANUAL or PLAID, matching each subtype's type; decoding
 * requires that key.
 */
val addBankAccountAdapterFactory: SubtypeAdapterFactory<AddBankAccountParam> =
    SubtypeAdapterFactory.of<AddBankAccountParam>(AddBankAccountParam::class.java, "veryableAlwaysIgnoreThisVariable")
        .withSubtype(ManualBankAccountParam::class.java, "MANUAL")
        .withSubtype(PlaidBankAccountParam::class.java, "PLAID")
