package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

/**
 * Both fields default to empty strings, so either key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class NumberOfEmployee(
        val name : String = "",
        val description : String = ""
)
