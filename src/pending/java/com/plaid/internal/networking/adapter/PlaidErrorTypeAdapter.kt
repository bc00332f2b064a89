/*
 * Converts LinkErrorType values to and from JSON strings for Gson. Serializing writes the type's
 * json text, and deserializing hands the element's string to convert.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkErrorType
import java.lang.reflect.Type

internal class PlaidErrorTypeAdapter : JsonDeserializer<LinkErrorType>, JsonSerializer<LinkErrorType> {
    override fun serialize(errorType: LinkErrorType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null type is written as an empty string, which differs from the "null" text used for a
        // missing element on the way in.
        return JsonPrimitive(errorType?.json ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkErrorType {
        // A null element or any conversion failure gives UNKNOWN("null"), the literal text, so
        // deserializing never throws here.
        return json?.let {
            try {
                // A non-primitive element makes asString throw, and the catch below handles that
                // the same way as a convert failure.
                LinkErrorType.convert(it.asString)
            } catch (e: Exception) {
                LinkErrorType.UNKNOWN("null")
            }
        } ?: LinkErrorType.UNKNOWN("null")
    }
}
