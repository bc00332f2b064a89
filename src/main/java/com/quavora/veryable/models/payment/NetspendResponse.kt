/*
 * Models a JSON response whose result object holds one card-owner status string.
 */
package com.quavora.veryable.models.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetspendResponse(
    val result: Result
) {
    data class Result(
        val cardOwnerCIPStatus: String
    )
}
