package com.quavora.veryable.models.vault.deviceAuth

/**
 * Attributes:
 * challenge: String
 *     The challenge response provided by the authenticator.
 * signature: String
 *     Signature of the assertion.
 * keyType: String
 *     Public Key type, defaults to EC
 */
data class Assertion(
    val challenge: String,
    val signature: String,
    val keyType: String = "EC"
)
