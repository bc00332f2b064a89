/*
 * Holds a result count and a list of CityState entries read from the JSON key pagedResults.
 */
package com.quavora.veryable.models.citystate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityStateResponse(
    val totalResults: Int,
    @Json(name = "pagedResults")
    val listOfCityState: List<CityState>
)
