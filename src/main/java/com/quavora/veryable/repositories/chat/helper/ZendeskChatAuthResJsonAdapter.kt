/*
 * Moshi adapter converting ZendeskChatAuthRes to and from a JSON object with one jwt string field.
 * Reading matches keys against a prebuilt options table, skips unknown keys and fails on a null or
 * absent jwt. Writing emits only that field and rejects a null value.
 */
package com.quavora.veryable.repositories.chat.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class ZendeskChatAuthResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZendeskChatAuthRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jwt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jwt")

    override fun fromJson(reader: JsonReader): ZendeskChatAuthRes {
        var jwt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key; for example
            // {"jwt":"a","x":1} sets jwt to "a", then skips both name and value of x.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> jwt = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("jwt", "jwt", reader)
            }
        }
        reader.endObject()

        // An absent key throws here, while an explicit null has already thrown inside the loop, so
        // no empty token is ever built.
        return ZendeskChatAuthRes(
            jwt = jwt ?: throw JsonErrors.missingProperty("jwt", "jwt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZendeskChatAuthRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("jwt")
        stringAdapter.toJson(writer, value_.jwt)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ZendeskChatAuthRes)") }
    }
}
