/*
 * Postal address that Moshi reads from JSON and Android passes as a Parcelable; only street2 may
 * be null.
 */
package com.quavora.veryable.models.vault.application

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String
) : Parcelable
