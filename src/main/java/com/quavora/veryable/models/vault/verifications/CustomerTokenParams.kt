package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

/**
 * The adapter for this class is CustomerTokenParamsJsonAdapter, and it requires "data".
 */
@yc5(generateAdapter = true)
data class CustomerTokenParams(
  val data: TokenData
) {
  /** Convenience constructor that nests a given token and verification code */
  constructor(token: String, code: String) : this(data = TokenData(type = "customerToken", attributes = TokenAttributes(verificationToken = token, verificationCode = code)))
}
