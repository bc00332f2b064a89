/*
 * Maps three constants to exact JSON message strings through @Json names; the unannotated NO_TOKEN
 * matches its own constant name.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.Json as tc5

enum class UnitVerificationError {
    @tc5(name = "Verification check failed")
    WRONG_CODE,
    @tc5(name = "Verification check failed - verificationToken is invalid.")
    BAD_TOKEN,
    @tc5(name = "Verification code has expired")
    EXPIRED_TOKEN,
    NO_TOKEN
}
