/*
 * Lists the payment states with the exact JSON strings Moshi maps to each constant, plus a string
 * resource id per state for display.
 */
package com.quavora.veryable.models.vault.transfers

import com.quavora.veryable.R
import com.squareup.moshi.Json as JsonName

/**
 * displayName is an Android string resource id, not text, and must be resolved through Resources
 * or a Context.
 */
enum class PaymentStatus(val displayName: Int) {
  @JsonName(name = "Pending") PENDING(R.string.status_pending),
  @JsonName(name = "PendingReview") PENDING_REVIEW(R.string.status_pending_review),
  @JsonName(name = "Rejected") REJECTED(R.string.status_rejected),
  @JsonName(name = "Clearing") CLEARING(R.string.status_clearing),
  @JsonName(name = "Sent") SENT(R.string.status_sent),
  @JsonName(name = "Canceled") CANCELED(R.string.status_clearing),
  @JsonName(name = "Returned") RETURNED(R.string.status_clearing),
  @JsonName(name = "Authorized") AUTHORIZED(R.string.status_hold);
}
