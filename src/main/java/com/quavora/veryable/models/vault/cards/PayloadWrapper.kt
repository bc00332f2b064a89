package com.quavora.veryable.models.vault.cards

import unnamed.JsonClass

/**
 * Moshi codegen pairs this class with PayloadWrapperJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PayloadWrapper(
  val payload: String
)
