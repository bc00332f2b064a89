/*
 * Converts LinkEventViewName values to and from JSON strings for Gson. It writes jsonValue on the
 * way out and looks the string up with fromString on the way in.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.event.LinkEventViewName
import java.lang.reflect.Type

internal class LinkEventViewNameAdapter : JsonDeserializer<LinkEventViewName>, JsonSerializer<LinkEventViewName> {
    /**
     * A null name is written as an empty string, not as JSON null.
     */
    override fun serialize(name: LinkEventViewName?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(name?.jsonValue ?: "")
    }

    /**
     * A non-primitive element makes asString throw, and nothing here catches it.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkEventViewName {
        // Unrecognised names keep their raw text, e.g. "FOO" becomes UNKNOWN("FOO"); only a null
        // element gives UNKNOWN("").
        return json?.let { LinkEventViewName.fromString(it.asString) ?: LinkEventViewName.UNKNOWN(it.asString) } ?: LinkEventViewName.UNKNOWN("")
    }
}
