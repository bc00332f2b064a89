/*
 * Pairs a type string with the attributes nested under it.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

@yc5(generateAdapter = true)
data class TokenData(
  val type: String,
  val attributes: TokenAttributes,
)
