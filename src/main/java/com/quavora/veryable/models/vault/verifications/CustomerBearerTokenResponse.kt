/*
 * Response envelope in which data and error are each nullable, so callers must check which one is
 * present.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerBearerTokenResponse(
  val data: BearerTokenData?,
  val error: UnitError?
)
