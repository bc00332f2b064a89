package com.quavora.veryable.models.vault.deviceAuth

/**
 * Attributes:
 * challenge: String
 *     The challenge sent by the authenticator, Used when registering a device.
 * publicKey: String
 *     The generated public key, Used when registering a device.
 * id: String
 *     Identifier of the registration.
 * verificationCode: String
 *     Verification code of the registration.
 */
data class Registration(
    val challenge: String,
    val publicKey: String,
    val id: String,
    val verificationCode: String
)
