/*
 * Pairs a card design id with a shipping address, and Moshi generates its JSON adapter.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCardParams(
    val designId: Int,
    val shippingAddress: ShippingAddress,
)
