package com.quavora.veryable.network.errorhandling

/** An error reply of the main API: its HTTP status and the code and message of its body. */
data class ApiErrorResponse(
    val statusCode: Int,
    val code: String?,
    val message: String?
)
