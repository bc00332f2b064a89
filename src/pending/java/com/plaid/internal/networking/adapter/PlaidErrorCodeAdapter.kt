/*
 * Converts LinkErrorCode values to and from JSON strings for Gson. Serializing writes only the
 * code's json text, so the paired error type is not in the output. Deserializing rebuilds the code
 * from that one string through convert.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkErrorCode
import com.plaid.link.result.LinkErrorType
import java.lang.reflect.Type

internal class PlaidErrorCodeAdapter : JsonDeserializer<LinkErrorCode>, JsonSerializer<LinkErrorCode> {
    override fun serialize(error: LinkErrorCode?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null code is written as an empty string rather than JSON null.
        return JsonPrimitive(error?.json ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkErrorCode {
        // Only the code string is read; a failure or null element gives code "null" paired with
        // type "null", both literal text.
        return json?.let {
            try {
                // Exceptions from both asString and convert land in the catch below.
                LinkErrorCode.convert(it.asString)
            } catch (e: Exception) {
                LinkErrorCode.UNKNOWN("null", LinkErrorType.UNKNOWN("null"))
            }
        } ?: LinkErrorCode.UNKNOWN("null", LinkErrorType.UNKNOWN("null"))
    }
}
