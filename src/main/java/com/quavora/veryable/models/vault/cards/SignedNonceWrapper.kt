/*
 * Holds one required string, read and written by Moshi as {"signedNonce": "..."}.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedNonceWrapper(
  val signedNonce: String
)
