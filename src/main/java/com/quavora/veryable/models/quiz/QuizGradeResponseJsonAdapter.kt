/*
 * Converts QuizGradeResponse to and from JSON by hand. fromJson reads each name in the object once
 * and keeps every known value in a local, skipping all other names. It then builds the response
 * and fails if a required field is absent or null. toJson writes all four fields in a fixed order
 * under their JSON names.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizGradeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizGradeResponse>() {
    /**
     * The order sets the indices that selectName returns: 0 is numCorrect, 1 is totalQuestions, 2
     * is didPass and 3 is rating; the constructor field total is read from totalQuestions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numCorrect", "totalQuestions",
            "didPass", "rating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numCorrect")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "didPass")

    /**
     * The boxed Double type lets this adapter return null for a JSON null rating instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rating")

    override fun fromJson(reader: JsonReader): QuizGradeResponse {
        var numCorrect: Int? = null
        var total: Int? = null
        var didPass: Boolean? = null
        var rating: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one, so the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> numCorrect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numCorrect", "numCorrect", reader)
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "totalQuestions", reader)
                2 -> didPass = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("didPass", "didPass", reader)
                3 -> rating = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its value must be skipped so
                    // the reader lands on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"numCorrect":3,"totalQuestions":5,"didPass":true} gives a null rating,
        // while an object with no didPass throws.
        return QuizGradeResponse(
            numCorrect = numCorrect ?: throw Util.missingProperty("numCorrect", "numCorrect", reader),
            total = total ?: throw Util.missingProperty("total", "totalQuestions", reader),
            didPass = didPass ?: throw Util.missingProperty("didPass", "didPass", reader),
            rating = rating)
    }

    override fun toJson(writer: JsonWriter, value_: QuizGradeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numCorrect")
        intAdapter.toJson(writer, value_.numCorrect)
        writer.name("totalQuestions")
        intAdapter.toJson(writer, value_.total)
        writer.name("didPass")
        booleanAdapter.toJson(writer, value_.didPass)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuizGradeResponse").append(')')
    }
}
