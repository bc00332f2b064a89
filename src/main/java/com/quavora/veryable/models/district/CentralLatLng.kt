/*
 * A type string paired with a list of double coordinates.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentralLatLng(
    val type: String,
    val coordinates: List<Double>
)
