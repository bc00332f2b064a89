package com.quavora.veryable.models.citystate

import unnamed.Json
import unnamed.JsonClass

/**
 * The list is read from the JSON key "pagedResults", not from the Kotlin property name.
 */
@JsonClass(generateAdapter = true)
data class CityStateResponse(
    val totalResults: Int,
    @Json(name = "pagedResults")
    val listOfCityState: List<CityState>
)
