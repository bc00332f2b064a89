/*
 * Maps each JSON card status name to a constant holding a string resource id.
 */
package com.quavora.veryable.models.vault.cards

import com.quavora.veryable.R
import com.squareup.moshi.Json as JsonName

enum class CardStatus(val closedText: Int) {
    /**
     * Frozen, Active and Inactive point at the empty string resource, and only the four closing
     * reasons have their own text.
     */
    @JsonName(name = "Frozen")
    FROZEN(R.string.empty_string),

    @JsonName(name = "Active")
    ACTIVE(R.string.empty_string),

    @JsonName(name = "Inactive")
    INACTIVE(R.string.empty_string),

    @JsonName(name = "Stolen")
    STOLEN(R.string.cards_inactive_stolen),

    @JsonName(name = "Lost")
    LOST(R.string.cards_inactive_lost),

    @JsonName(name = "ClosedByCustomer")
    CLOSED_BY_CUSTOMER(R.string.cards_inactive_customer_closed),

    @JsonName(name = "SuspectedFraud")
    SUSPECTED_FRAUD(R.string.cards_inactive_fraud)
}
