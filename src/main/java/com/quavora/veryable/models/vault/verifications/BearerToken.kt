/*
 * Holds a token with an absolute expiry built from a relative lifetime and checked against the
 * current clock.
 */
package com.quavora.veryable.models.vault.verifications

import java.util.Date

data class BearerToken(
  val token: String,
  val expiresAt: Date
) {
  constructor(attrs: BearerTokenAttributes): this(
    token = attrs.token,
    expiresAt = Date(Date().time + (attrs.expiresIn * 1000))
  )

  val isValid get() = Date().before(expiresAt)
}
