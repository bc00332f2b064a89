package com.quavora.veryable.models.vault.cards

import unnamed.JsonName

/**
 * Wire names differ from constant names, so renaming constants leaves JSON unchanged.
 */
enum class CardType {
    @JsonName(name = "individualDebitCard")
    PHYSICAL,

    @JsonName(name = "individualVirtualDebitCard")
    VIRTUAL
}
