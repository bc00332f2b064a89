/*
 * Wraps an optional list of UnitError values under the key errors.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

@yc5(generateAdapter = true)
data class UnitErrors(
  val errors: List<UnitError>?
)
