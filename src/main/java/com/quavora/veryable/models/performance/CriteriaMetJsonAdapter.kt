/*
 * Converts CriteriaMet to and from a JSON object whose two keys are both required and non-null.
 * Unknown keys are skipped on read, and writing emits criteria then criteriaMet.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CriteriaMetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CriteriaMet>() {
    /**
     * selectName returns 0 for criteria and 1 for criteriaMet, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("criteria", "criteriaMet")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "criteria")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "criteriaMet")

    /**
     * Capacity 33 equals the length of "GeneratedJsonAdapter(CriteriaMet)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CriteriaMet").append(')')
    }

    override fun fromJson(reader: JsonReader): CriteriaMet? {
        var criteria: String? = null
        var criteriaMet: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // criteria
                    criteria = stringAdapter.fromJson(reader)
                    // An explicit null fails at once with unexpectedNull; an absent key instead
                    // fails with missingProperty after endObject.
                    if (criteria == null) {
                        throw Util.unexpectedNull("criteria", "criteria", reader)
                    }
                }
                1 -> {
                    // criteriaMet
                    criteriaMet = booleanAdapter.fromJson(reader)
                    if (criteriaMet == null) {
                        throw Util.unexpectedNull("criteriaMet", "criteriaMet", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no defaults, construction is direct; for example, {"criteria":"x"} throws
        // missingProperty for criteriaMet.
        return CriteriaMet(
                criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
                criteriaMet = criteriaMet ?: throw Util.missingProperty("criteriaMet",
                        "criteriaMet", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CriteriaMet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both properties are non-null, so for any non-null value both keys are written.
        writer.beginObject()
        writer.name("criteria")
        stringAdapter.toJson(writer, value.criteria)

        writer.name("criteriaMet")
        booleanAdapter.toJson(writer, value.criteriaMet)

        writer.endObject()
    }
}
