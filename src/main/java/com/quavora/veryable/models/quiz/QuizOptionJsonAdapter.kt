/*
 * Converts QuizOption to and from JSON. fromJson reads id, text and hasSelected into locals and
 * skips unknown names. It then builds the option from id and text, and sets hasSelected afterwards
 * because that property is not a constructor parameter. toJson always writes all three fields,
 * including hasSelected.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizOption>() {
    /**
     * Indices 0, 1 and 2 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "hasSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasSelected")

    override fun fromJson(reader: JsonReader): QuizOption {
        var id: Int? = null
        var text: String? = null
        var hasSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // hasSelected may be absent, but an explicit JSON null for it throws.
                2 -> hasSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSelected", "hasSelected", reader)
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)).apply {
            // An absent hasSelected keeps the default false, so {"id":1,"text":"A"} gives
            // hasSelected false.
            this.hasSelected = hasSelected ?: this.hasSelected
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuizOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("hasSelected")
        // Because hasSelected is written here, an option written by this adapter and read back by
        // it keeps its selection.
        booleanAdapter.toJson(writer, value_.hasSelected)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("QuizOption").append(')')
    }
}
