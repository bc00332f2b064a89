/*
 * A Gson adapter that maps LinkAccountSubtype to and from an object holding "type" and "subtype"
 * strings.
 */
package com.plaid.internal.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.plaid.link.result.LinkAccountSubtype
import com.plaid.link.result.LinkAccountType
import java.lang.reflect.Type

internal class AccountSubtypeAdapter : JsonDeserializer<LinkAccountSubtype>, JsonSerializer<LinkAccountSubtype> {
    override fun serialize(
        account: LinkAccountSubtype?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        context?.serialize(account)?.asJsonObject
        // For a non-null account the result looks like {"type": accountType.json, "subtype":
        // json}; a null account gives an empty object.
        return account?.let {
            JsonObject().apply {
                addProperty("type", it.accountType.json)
                addProperty("subtype", it.json)
            }
        } ?: JsonObject()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LinkAccountSubtype {
        if (json == null) {
            return LinkAccountSubtype.UNKNOWN("", LinkAccountType.UNKNOWN(""))
        }
        // A non-object element, a missing field or a non-string value all land in the catch and
        // give UNKNOWN with empty strings.
        return try {
            val obj = json.asJsonObject
            // convert takes the subtype first and the type second.
            LinkAccountSubtype.convert(obj["subtype"].asString, obj["type"].asString)
        } catch (e: Exception) {
            LinkAccountSubtype.UNKNOWN("", LinkAccountType.UNKNOWN(""))
        }
    }
}
