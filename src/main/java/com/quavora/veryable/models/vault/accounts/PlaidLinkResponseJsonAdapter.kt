/*
 * Converts `PlaidLinkResponse` to and from a JSON object with one required `linkToken` string.
 * Reading skips other keys. It throws if `linkToken` is null and, after the object closes, throws
 * if the key never appeared.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

internal class PlaidLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidLinkResponse>() {
    /**
     * Index 0 is the only branch besides -1 in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "linkToken")

    /**
     * Null input throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlaidLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkToken")
        stringAdapter.toJson(writer, value_.linkToken)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for "PlaidLinkResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlaidLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidLinkResponse {
        var linkToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If `linkToken` repeats, the last value wins.
                0 -> linkToken = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("linkToken", "linkToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, `{"other":1}` reaches this point with `linkToken` still null and throws
        // `missingProperty`.
        return PlaidLinkResponse(
                linkToken = linkToken ?: throw JsonErrors.missingProperty("linkToken", "linkToken", reader)
        )
    }
}
