/*
 * Holds one server config entry, mapped from the varName and varValue JSON keys; the value stays
 * untyped so it can be cast later.
 */
package com.quavora.veryable.repositories.config.helper

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConfigRes(
    @Json(name = "varName")
    val name: String,
    @Json(name = "varValue")
    val value: Any
)
