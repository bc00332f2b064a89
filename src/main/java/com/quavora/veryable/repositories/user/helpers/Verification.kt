/*
 * Holds a verification code together with the channel it uses.
 */
package com.quavora.veryable.repositories.user.helpers

data class Verification(
    var channel: String,
    var code: String
)
