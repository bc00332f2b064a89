/*
 * Converts LinkEventName values to and from JSON strings for Gson. Serializing writes the name's
 * json text, and deserializing hands the element's string to fromString.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.event.LinkEventName
import java.lang.reflect.Type

internal class LinkEventNameAdapter : JsonDeserializer<LinkEventName>, JsonSerializer<LinkEventName> {
    override fun serialize(name: LinkEventName?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null name is written as an empty string, not as JSON null.
        return JsonPrimitive(name?.json ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkEventName {
        // A null element gives UNKNOWN(""); a non-primitive element makes asString throw, uncaught
        // here.
        return json?.let { LinkEventName.fromString(it.asString) } ?: LinkEventName.UNKNOWN("")
    }
}
