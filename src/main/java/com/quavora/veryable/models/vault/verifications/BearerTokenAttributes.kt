/*
 * Token string and its relative lifetime as they appear in JSON, before conversion to an absolute
 * expiry.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BearerTokenAttributes(
  val token: String,
  val expiresIn: Long
)
