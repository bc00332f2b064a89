/*
 * A Gson adapter that writes LinkExitMetadataStatus as its jsonValue string and reads one back
 * through fromString.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkExitMetadataStatus
import java.lang.reflect.Type

internal class LinkExitMetadataStatusAdapter : JsonDeserializer<LinkExitMetadataStatus>, JsonSerializer<LinkExitMetadataStatus> {
    override fun serialize(status: LinkExitMetadataStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null status is written as an empty string.
        return JsonPrimitive(status?.jsonValue ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkExitMetadataStatus {
        // Never returns null: a null element, a null result from fromString and any exception
        // while reading all give UNKNOWN("").
        return json?.let {
            try {
                LinkExitMetadataStatus.fromString(it.asString) ?: LinkExitMetadataStatus.UNKNOWN("")
            } catch (e: Exception) {
                LinkExitMetadataStatus.UNKNOWN("")
            }
        } ?: LinkExitMetadataStatus.UNKNOWN("")
    }
}
