/*
 * Reads and writes Verification JSON with Moshi in the same way as the BgCheck adapter, but all
 * four fields are required. fromJson fills local nullables in whatever key order they arrive and
 * rejects both explicit nulls and missing keys. toJson writes url, isCompleted, isProcessed and
 * type in that order.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Verification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "isCompleted",
        "isProcessed",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url")

    /**
     * One adapter for the primitive boolean type is shared by both flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
            emptySet(), "isCompleted")

    private val verificationTypeAdapter: JsonAdapter<VerificationType> = moshi.adapter(
        VerificationType::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Verification)"

    /**
     * Because each flag is a non-null Boolean in Verification, a missing isCompleted is an error
     * rather than a default of false.
     */
    override fun fromJson(reader: JsonReader): Verification {
        var url: String? = null
        var isCompleted: Boolean? = null
        var isProcessed: Boolean? = null
        var type: VerificationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any of the four fields throws unexpectedNull at once, as in this
                // branch.
                0 ->
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)

                1 ->
                    isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted",
                            "isCompleted", reader)

                2 ->
                    isProcessed = booleanAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("isProcessed",
                            "isProcessed", reader)

                3 ->
                    type = verificationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so the reader stays lined up for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty naming that field; the checks run in argument
        // order, so an object with only url and type fails on isCompleted first.
        return Verification(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted",
                "isCompleted", reader),
            isProcessed = isProcessed ?: throw Util.missingProperty("isProcessed",
                "isProcessed", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Writing a null Verification is rejected rather than emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Verification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("isProcessed")
        booleanAdapter.toJson(writer, value_.isProcessed)
        writer.name("type")
        verificationTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
