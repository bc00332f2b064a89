package com.quavora.veryable.models.vault.deviceAuth

/**
 * The result of the device authentication process.
 */
enum class AuthResult {
    /**
     * Every failure or missing-prerequisite case has its own value, with SUCCESS the only positive
     * outcome.
     */
    AUTH_CANCELED,
    AUTH_FAILED,
    GENERIC_ERROR,
    NO_CREDENTIAL_ID,
    NO_PRIVATE_KEY,
    NO_AUTH_DEVICE,
    NO_CHALLENGE,
    SUCCESS
}
