/*
 * Holds a session token's id, request count, expiry as text, and validity flag.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleApiSessionToken(
  val id: String,
  val requestsMade: Int,
  val expiresAt: String,
  val isValid: Boolean
)
