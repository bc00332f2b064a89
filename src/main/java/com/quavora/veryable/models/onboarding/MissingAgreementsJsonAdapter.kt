/*
 * Reads and writes MissingAgreements as a JSON object through Moshi. fromJson walks the object's
 * keys against the options table and hands each value to a boolean or nullable string adapter. It
 * keeps each value in a local and builds the object only after endObject. toJson writes isRequired
 * and then ssn, in that fixed order. It rejects a null value, so nullable use needs nullSafe().
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class MissingAgreementsJsonAdapter (
    moshi: Moshi
) : JsonAdapter<MissingAgreements>() {
    /**
     * Positions in this table are the indices selectName returns, so 0 means isRequired and 1
     * means ssn; reordering them would mismatch the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isRequired",
            "ssn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isRequired")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ssn")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MissingAgreements").append(')') }

    override fun fromJson(reader: JsonReader): MissingAgreements {
        var isRequired: Boolean? = null
        var ssn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    isRequired = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isRequired", "isRequired", reader)
                // A JSON null and an absent ssn key both leave ssn null.
                1 -> ssn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isRequired must have appeared with a non-null value, or parsing throws here; if a key
        // repeats, its last value wins.
        return MissingAgreements(
            isRequired = isRequired ?: throw JsonErrors.missingProperty("isRequired", "isRequired", reader),
            ssn = ssn
        )
    }

    override fun toJson(writer: JsonWriter, value: MissingAgreements?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.apply {
            beginObject()
            name("isRequired")
            booleanAdapter.toJson(this, value.isRequired)
            name("ssn")
            nullableStringAdapter.toJson(this, value.ssn)
            endObject()
        }

    }
}
