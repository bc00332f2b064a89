/*
 * A Gson adapter that writes LinkAccountVerificationStatus as its json string and reads one back
 * through convert.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkAccountVerificationStatus
import java.lang.reflect.Type

internal class LinkAccountVerificationStatusAdapter : JsonDeserializer<LinkAccountVerificationStatus>, JsonSerializer<LinkAccountVerificationStatus> {
    override fun serialize(status: LinkAccountVerificationStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null status is written as an empty string.
        return JsonPrimitive(status?.json ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkAccountVerificationStatus? {
        // A null element gives null rather than a default, and whatever convert returns is passed
        // through unchanged.
        return json?.let { LinkAccountVerificationStatus.convert(it.asString) }
    }
}
