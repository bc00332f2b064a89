/*
 * Pairs a city with a state abbreviation; displayName is not stored but is formatted from the
 * string resource each time it is read.
 */
package com.quavora.veryable.models.citystate

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityState(
    val city: String,
    val stateAbbr: String
) {
    val displayName: String
        get() = VryApplication.APPLICATION_CONTEXT.getString(R.string.city_state, city, stateAbbr)
}
