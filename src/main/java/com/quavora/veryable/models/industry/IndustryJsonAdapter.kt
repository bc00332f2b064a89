/*
 * Converts Industry to and from a JSON object with the keys industryId, industryName and
 * userHasIndustry, using Moshi's Int, String and Boolean adapters for the values. Reading gathers
 * values in nullable locals and builds the object only after the closing brace, so the id and name
 * are required and the flag is optional. Writing always emits all three keys.
 */
package com.quavora.veryable.models.industry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IndustryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Industry>() {
    /**
     * selectName returns each key's position here, 0 to 2, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("industryId",
            "industryName", "userHasIndustry")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "industryId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "industryName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "userHasIndustry")

    override fun fromJson(reader: JsonReader): Industry {
        var industryId: Int? = null
        var industryName: String? = null
        var userHasIndustry: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws at once, and a key that repeats overwrites the
                // earlier value.
                0 -> industryId = intAdapter.fromJson(reader) ?: throw unexpectedNull("industryId",
                        "industryId", reader)
                1 -> industryName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("industryName",
                        "industryName", reader)
                2 -> userHasIndustry = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userHasIndustry",
                        "userHasIndustry", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires only for keys never seen; {"industryId":3,"industryName":"Steel"}
        // yields an Industry whose flag is false.
        return Industry(industryId = industryId ?: throw missingProperty("industryId",
                "industryId", reader), industryName = industryName ?: throw missingProperty("industryName",
                "industryName", reader)).apply {
            // The flag is not a constructor parameter, so it is set afterwards and keeps the
            // default false when the key was absent.
            this.userHasIndustry = userHasIndustry ?: this.userHasIndustry
        }
    }

    override fun toJson(writer: JsonWriter, value_: Industry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
                writer.name("industryId")
        intAdapter.toJson(writer, value_.industryId)
                writer.name("industryName")
        stringAdapter.toJson(writer, value_.industryName)
                writer.name("userHasIndustry")
        booleanAdapter.toJson(writer, value_.userHasIndustry)
                writer.endObject()
    }

    /**
     * 30 is the exact length of GeneratedJsonAdapter(Industry).
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Industry").append(')') }
}
