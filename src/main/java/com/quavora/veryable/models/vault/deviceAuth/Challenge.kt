package com.quavora.veryable.models.vault.deviceAuth

/**
 * Attributes:
 * value: String
 *     The challenge response provided by the authenticator.
 *     Used to create the assertion request
 */
data class Challenge(
    val value: String
)
