/*
 * Point whose lat and lng are stored under JSON keys x and y.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomLatLng(
    @Json(name = "x")
    val lat: Double,
    @Json(name = "y")
    val lng: Double
)
