/*
 * Turns a failed Retrofit response into an ApiErrorResponse. The HTTP status is always kept. A
 * missing or unreadable body, or a code or message that is not a string, becomes null instead of
 * throwing.
 */
package com.quavora.veryable.network.errorhandling

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.Response

/** Reads the body of an error reply ({"code", "message"}) into an [ApiErrorResponse]. */
object ApiErrorUtils {
    private val adapter = Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun parseError(response: Response<*>): ApiErrorResponse {
        val body = runCatching { response.errorBody()?.string()?.let { adapter.fromJson(it) } }.getOrNull()
        return ApiErrorResponse(response.code(), body?.get("code") as? String, body?.get("message") as? String)
    }
}
