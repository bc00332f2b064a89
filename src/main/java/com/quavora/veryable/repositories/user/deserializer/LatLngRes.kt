package com.quavora.veryable.repositories.user.deserializer

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO
 */
@Keep
@JsonClass(generateAdapter = true)
data class LatLngRes(
    val type: String,
    val coordinates: List<Double>
)
