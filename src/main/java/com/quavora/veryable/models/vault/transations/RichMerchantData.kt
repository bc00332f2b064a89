/*
 * Holds nullable merchant details, with the address nested as a RichMerchantAddress.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichMerchantData(
  val name: String?,
  val website: String?,
  val logo: String?,
  val category: String?,
  val address: RichMerchantAddress?,
)
