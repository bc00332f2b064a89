/*
 * Holds one required string, read and written by Moshi as {"payload": "..."}.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadWrapper(
  val payload: String
)
