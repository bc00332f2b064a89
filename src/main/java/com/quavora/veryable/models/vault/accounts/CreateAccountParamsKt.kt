@file:JvmName("CreateAccountParamsKt")

package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Picks the subtype from the "veryableAlwaysIgnoreThisVariable" label when (de)serializing
val addAccountAdapterFactory: PolymorphicJsonAdapterFactory<CreateAccountParams> =
    PolymorphicJsonAdapterFactory.of(CreateAccountParams::class.java, "veryableAlwaysIgnoreThisVariable")
        .withSubtype(CreateAccountParams.ManualBankAccountParam::class.java, "MANUAL")
        .withSubtype(CreateAccountParams.PlaidBankAccountParam::class.java, "PLAID")
