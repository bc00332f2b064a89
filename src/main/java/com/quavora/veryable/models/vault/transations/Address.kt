/*
 * Holds a postal address, with street2 the only optional line, and can be parceled for passing
 * through Android Bundles.
 */
package com.quavora.veryable.models.vault.transations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
        val street: String,
        val street2 : String?,
        val city: String,
        val state: String,
        val postalCode: String,
        val country: String
) : Parcelable
