/*
 * Describes a service error body whose fields are read by MSErrorResponseJsonAdapter, with the
 * "error" key going into errorData.
 */
package com.quavora.veryable.network.errorhandling.ms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSErrorResponse(
    val message: String,
    val clientMessage: String,
    val code: VErrorCode?,
    val statusCode: Int,
    @Json(name = "error") val errorData: ErrorData?
)
