/*
 * Holds one CardActions value under the property name statusUpdate.
 */
package com.quavora.veryable.models.vault.cards

data class CardStatusWrapper(
    val statusUpdate: CardActions,
)
