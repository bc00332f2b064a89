/*
 * A Gson adapter that writes LinkAccountType as its json string and reads one back through
 * convert.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkAccountType
import java.lang.reflect.Type

internal class AccountTypeAdapter : JsonDeserializer<LinkAccountType>, JsonSerializer<LinkAccountType> {
    override fun serialize(account: LinkAccountType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null type is written as an empty string.
        return JsonPrimitive(account?.json ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LinkAccountType {
        // A null element gives UNKNOWN("null"); an element that cannot be read as a string throws,
        // since nothing here catches it.
        return json?.let { LinkAccountType.convert(it.asString) } ?: LinkAccountType.UNKNOWN("null")
    }
}
