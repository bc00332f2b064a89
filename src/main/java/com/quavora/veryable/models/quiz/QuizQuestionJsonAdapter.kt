/*
 * Converts QuizQuestion to and from JSON. fromJson collects the id, the question text and the
 * option list in locals, skipping unknown names. It then builds the question and fails when any of
 * the three is absent or null. The option list goes through a Moshi list adapter, which converts
 * each element as a QuizOption.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuizQuestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizQuestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questionText", "options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "question")

    /**
     * The adapter is built for MutableList<QuizOption> but typed as List, and an empty JSON array
     * gives an empty list, which is accepted.
     */
    private val mutableListOfQuizOptionAdapter: JsonAdapter<List<QuizOption>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuizOption::class.java),
            emptySet(), "options")

    override fun fromJson(reader: JsonReader): QuizQuestion {
        var id: Int? = null
        var question: String? = null
        var options: List<QuizOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the field here, because the local options declared in this
            // function shadows it.
            when (reader.selectName(this.options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "questionText", reader)
                // A null options value fails here, and the error names the property options_.
                2 -> options = mutableListOfQuizOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"questionText":"Q","options":[]} yields a question "Q" with no
        // options.
        return QuizQuestion(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            question = question ?: throw Util.missingProperty("question", "questionText",
                    reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader))
    }

    override fun toJson(writer: JsonWriter, value_: QuizQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("questionText")
        stringAdapter.toJson(writer, value_.question)
        writer.name("options")
        // Each option is written as one element of the JSON array.
        mutableListOfQuizOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuizQuestion").append(')')
    }
}
