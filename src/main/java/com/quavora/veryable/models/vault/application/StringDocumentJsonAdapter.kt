/*
 * Converts a StringDocument to and from a JSON object with two required string keys, file and
 * contentType. Reading skips unknown keys and checks that both keys are present only after the
 * object ends.
 */
package com.quavora.veryable.models.vault.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<StringDocument>() {
    /**
     * selectName returns 0 for file and 1 for contentType, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("file", "contentType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "file")

    /**
     * The capacity of 36 is the 21-character prefix, plus 14 for StringDocument, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StringDocument").append(')')
    }

    public override fun toJson(writer: JsonWriter, value_: StringDocument?) {
        // A null value is rejected; callers who need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("file")
        stringAdapter.toJson(writer, value_.file)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): StringDocument {
        var file_: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately, and a repeated key overwrites the earlier
                // value.
                0 -> file_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws after endObject, so {"file":"abc"} fails on contentType.
        return StringDocument(
            file = file_ ?: throw Util.missingProperty("file_", "file", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader)
        )
    }
}
