/*
 * Pairs a type string with the token attributes, matching a nested JSON shape.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BearerTokenData(
  val type: String,
  val attributes: BearerTokenAttributes
)
