/*
 * Account kinds; JSON uses the capitalized name given in each annotation.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.Json as JsonName

enum class AccountType {
    @JsonName(name = "Checking")  CHECKING,

    @JsonName(name = "Savings") SAVINGS,
}
