package com.quavora.veryable.models.district

import unnamed.Json
import unnamed.JsonClass

/**
 * In JSON the keys are "x" and "y", mapped to lat and lng here.
 */
@JsonClass(generateAdapter = true)
data class RandomLatLng(
    @Json(name = "x")
    val lat: Double,
    @Json(name = "y")
    val lng: Double
)
