/*
 * Holds a verification token and code plus a scope that defaults to a fixed string.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

@yc5(generateAdapter = true)
data class TokenAttributes(
  val verificationToken: String,
  val verificationCode: String,
  val scope: String = "cards-sensitive cards-sensitive-write"
)
