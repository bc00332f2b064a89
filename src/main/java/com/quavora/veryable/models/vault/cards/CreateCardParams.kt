package com.quavora.veryable.models.vault.cards

import unnamed.JsonClass

/**
 * designId selects the card design; both fields are required when decoding.
 */
@JsonClass(generateAdapter = true)
data class CreateCardParams(
    val designId: Int,
    val shippingAddress: ShippingAddress,
)
