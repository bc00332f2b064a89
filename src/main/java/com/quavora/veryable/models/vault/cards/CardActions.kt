/*
 * Lists card actions, each carrying three string resource IDs for its title, description text and
 * button label.
 */
package com.quavora.veryable.models.vault.cards

import com.quavora.veryable.R
import com.squareup.moshi.Json as JsonName

enum class CardActions(val title: Int, val desc: Int, val button: Int) {
    /**
     * These names are the JSON strings Moshi reads and writes for the first five constants.
     */
    @JsonName(name = "freeze")
    FREEZE(R.string.cards_header_freeze, R.string.cards_message_freeze, R.string.cards_button_freeze),
    @JsonName(name = "unfreeze")
    UNFREEZE(R.string.cards_header_unfreeze, R.string.cards_message_unfreeze, R.string.cards_button_unfreeze),
    @JsonName(name = "report-lost")
    REPORT_LOST(R.string.cards_header_lost, R.string.cards_message_lost, R.string.cards_action_report_lost),
    @JsonName(name = "report-stolen")
    REPORT_STOLEN(R.string.cards_header_stolen, R.string.cards_message_stolen, R.string.cards_action_report_stolen),
    @JsonName(name = "close")
    CLOSE(R.string.cards_header_close, R.string.cards_message_close, R.string.cards_button_close),
    /**
     * Without a Json name annotation, Moshi maps this constant and ORDER_VIRTUAL_CARD by their
     * constant names.
     */
    SET_PIN(R.string.cards_header_set_pin_long, R.string.cards_message_set_pin, R.string.cards_button_set_pin),
    ORDER_VIRTUAL_CARD(R.string.cards_order_header_virtual_card, R.string.cards_message_virtual_card_cost_free, R.string.cards_button_order)
}
