/*
 * Error body with an optional title and a required numeric status.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

@yc5(generateAdapter = true)
data class UnitError(
  val title: UnitVerificationError?,
  val status: Int
)
