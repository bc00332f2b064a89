/*
 * Maps the two JSON debit card type names to physical and virtual constants.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.Json as JsonName

enum class CardType {
    @JsonName(name = "individualDebitCard")
    PHYSICAL,

    @JsonName(name = "individualVirtualDebitCard")
    VIRTUAL
}
