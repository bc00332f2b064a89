/*
 * Reads and writes a NetspendResponse as a JSON object with a single result key, and hands the
 * nested object to an adapter for NetspendResponse.Result. Unknown keys are skipped. The result
 * key is required: an explicit null fails at once, and a missing key fails after the object ends.
 */
package com.quavora.veryable.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class NetspendResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetspendResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Fetched once at construction and reused for every read and write.
     */
    private val resultAdapter: JsonAdapter<NetspendResponse.Result> =
        moshi.adapter(NetspendResponse.Result::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): NetspendResponse {
        var result: NetspendResponse.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated result key overwrites the earlier value.
                0 -> result =
                    resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetspendResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    /**
     * Null input is rejected, and a non-null value always writes exactly one key.
     */
    override fun toJson(writer: JsonWriter, value_: NetspendResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Returns a fixed label with no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetspendResponse)"
    }
}
