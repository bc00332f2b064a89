/*
 * Lists the suspension states, each tied by @Json to its exact JSON text. The type is Parcelable
 * so that it can travel inside a parcelled Suspension.
 */
package com.quavora.veryable.models.suspension

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Describes the status of a suspension
 *
 */
@Suppress("unused")
@Parcelize
enum class SuspensionStatus : Parcelable {
    @Json(name = "Suspended") SUSPENDED,
    @Json(name = "Reduced") REDUCED,
    @Json(name = "Extended") EXTENDED,
    @Json(name = "Indefinitely Suspended") INDEFINITE,
    @Json(name = "Reinstated") REINSTATED
}
