/*
 * District with required id and name, optional center point and optional point list.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class District(
    val id: Int,
    val district: String,
    val centralLatLng: CentralLatLng?,
    val randomLatLng: MutableList<RandomLatLng>?
)
