/*
 * Reads and writes Stats as a two-key JSON object. It delegates the number to Moshi's primitive
 * Int adapter and the flag to its primitive Boolean adapter. Reading tolerates any key order and
 * unknown keys, but both keys are required and neither may be null.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
class StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Stats>() {

    /**
     * selectName yields 0 for percent and 1 for completed, the indices the when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percent", "completed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, EmptySet, "percent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, EmptySet, "completed")

    override fun toJson(writer: JsonWriter, value_: Stats?) {
        // Null Stats are refused here; ProfileCompletionJsonAdapter's Stats properties are
        // non-null, so it never passes one.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }

    override fun toString(): String = ErrorMessages.build(27, "GeneratedJsonAdapter(Stats)", "toString(...)")

    override fun fromJson(reader: JsonReader): Stats? {
        reader.beginObject()
        var percent: Int? = null
        var completed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A fractional or non-numeric percent fails inside the Int adapter, while an
                    // explicit null fails here.
                    percent = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "percent", "percent",
                        reader
                    )
                }
                1 -> {
                    completed = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "completed", "completed",
                        reader
                    )
                }
            }
        }
        // For example, {"percent": 50} gets through the loop but throws missingProperty for
        // completed below.
        reader.endObject()
        return Stats(
            percent = percent ?: throw JsonErrors.missingProperty("percent", "percent", reader),
            completed = completed ?: throw JsonErrors.missingProperty("completed", "completed", reader)
        )
    }
}
