/*
 * Converts SkillLevel to and from a JSON object holding an int id and a string level. fromJson
 * walks the keys in any order, stores each recognised value in a nullable local and skips unknown
 * keys. It builds the object after endObject, throwing if either key was absent or explicitly
 * null. toJson always emits id before level.
 */
package com.quavora.veryable.models.skill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SkillLevelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SkillLevel>() {
    /**
     * The positions in this list, 0 for id and 1 for level, are the branch numbers used in the
     * when below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "level")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "level")

    override fun toString(): String = "GeneratedJsonAdapter(SkillLevel)"
    override fun fromJson(reader: JsonReader): SkillLevel {
        var id: Int? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A key not in options yields -1.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> level = stringAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, even a nested structure, so one unknown key cannot
                    // desynchronise the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object closes. For example, {"id": 4} throws
        // missingProperty for level.
        return SkillLevel(
                id = id ?: throw missingProperty("id", "id", reader),
                level = level ?: throw missingProperty("level", "level", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("level")
        // A null level cannot reach this point, because the property is non-null.
        stringAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
