/*
 * Payment processors. Each constant maps to its @Json string, so VAULT reads and writes as unit.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.Json as JsonName

enum class PaymentMethod {
  @JsonName(name = "unit")
  VAULT,

  @JsonName(name = "dwolla")
  DWOLLA,

  @JsonName(name = "netspend")
  NETSPEND,

  @JsonName(name = "stripe")
  STRIPE,

  @JsonName(name = "ascen")
  ASCEN
}
