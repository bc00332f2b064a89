package com.quavora.veryable.models.vault.cards

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Address that can travel between Android components as a Parcelable and to JSON through Moshi;
 * only street2 may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ShippingAddress(
  val street: String,
  val street2: String?,
  val city: String,
  val state: String,
  val postalCode: String,
  val country: String
): Parcelable
