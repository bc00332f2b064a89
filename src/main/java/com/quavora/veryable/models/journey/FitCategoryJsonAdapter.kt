/*
 * Converts FitCategory to and from a JSON object with the keys barName, percentage and
 * percentageText, all three required on reading and all written back in that order. Reading
 * gathers values in nullable locals and constructs the object only after the closing brace. One
 * String adapter serves both text keys.
 */
package com.quavora.veryable.models.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FitCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitCategory>() {
    /**
     * selectName maps barName, percentage and percentageText to 0, 1 and 2, matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("barName", "percentage", "percentageText")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "barName")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "percentage")

    override fun fromJson(reader: JsonReader): FitCategory {
        var barName: String? = null
        var percentage: Int? = null
        var percentageText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> barName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("barName",
                        "barName", reader)
                // A null percentage throws unexpectedNull instead of leaving the local unset.
                1 -> percentage = intAdapter.fromJson(reader) ?: throw unexpectedNull("percentage",
                        "percentage", reader)
                2 -> percentageText = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("percentageText", "percentageText", reader)
                -1 -> {
                    // Unknown keys are skipped by name and value so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty; for {"barName":"Skills","percentage":40} the
        // missing percentageText throws even though the other two were read.
        return FitCategory(barName = barName ?: throw missingProperty("barName", "barName",
                reader), percentage = percentage ?: throw missingProperty("percentage",
                "percentage", reader), percentageText = percentageText ?: throw
                missingProperty("percentageText", "percentageText", reader))
    }

    /**
     * A null value throws rather than writing JSON null; wrapping with .nullSafe() handles
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: FitCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barName")
        stringAdapter.toJson(writer, value_.barName)
        writer.name("percentage")
        intAdapter.toJson(writer, value_.percentage)
        writer.name("percentageText")
        stringAdapter.toJson(writer, value_.percentageText)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(FitCategory).
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("FitCategory").append(')') }
}
