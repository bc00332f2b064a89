/*
 * Holds the request values for sending a one-time passcode, by "sms" unless another channel is
 * given.
 */
package com.quavora.veryable.models.verify

data class OneTimePasscodeParam(
    val to: String,
    val channel: String = "sms",
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val zip: String? = null
)
