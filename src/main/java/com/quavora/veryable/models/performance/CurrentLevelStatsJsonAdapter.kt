/*
 * Converts CurrentLevelStats to and from a JSON object with six required, non-null keys. Three
 * strings are read and written by one shared String adapter, and three ints by one shared Int
 * adapter. Reading collects each key into a nullable local in any order and skips unknown keys. It
 * builds the object only after the closing brace, naming the first missing key in the error.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentLevelStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentLevelStats>() {
    /**
     * Position in this list is the index selectName returns, from 0 for journeyLevelTitle to 5 for
     * minLevelTitle, matching the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("journeyLevelTitle", "levelId", "maxLevelId", "maxLevelTitle",
            "minLevelId", "minLevelTitle")

    /**
     * Shared by journeyLevelTitle, maxLevelTitle and minLevelTitle, since the empty annotation set
     * makes their lookups identical.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "journeyLevelTitle")

    /**
     * Likewise shared by levelId, maxLevelId and minLevelId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "levelId")

    /**
     * Capacity 39 equals the length of "GeneratedJsonAdapter(CurrentLevelStats)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CurrentLevelStats").append(')')
    }

    /**
     * Declared non-null, unlike the other adapters here: every path either returns a built object
     * or throws.
     */
    override fun fromJson(reader: JsonReader): CurrentLevelStats {
        var journeyLevelTitle: String? = null
        var levelId: Int? = null
        var maxLevelId: Int? = null
        var maxLevelTitle: String? = null
        var minLevelId: Int? = null
        var minLevelTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    journeyLevelTitle = stringAdapter.fromJson(reader)
                    // Each branch rejects an explicit null at once with unexpectedNull, while an
                    // absent key is caught only at construction.
                    if (journeyLevelTitle == null) {
                        throw Util.unexpectedNull("journeyLevelTitle", "journeyLevelTitle", reader)
                    }
                }
                1 -> {
                    levelId = intAdapter.fromJson(reader)
                    if (levelId == null) {
                        throw Util.unexpectedNull("levelId", "levelId", reader)
                    }
                }
                2 -> {
                    maxLevelId = intAdapter.fromJson(reader)
                    if (maxLevelId == null) {
                        throw Util.unexpectedNull("maxLevelId", "maxLevelId", reader)
                    }
                }
                3 -> {
                    maxLevelTitle = stringAdapter.fromJson(reader)
                    if (maxLevelTitle == null) {
                        throw Util.unexpectedNull("maxLevelTitle", "maxLevelTitle", reader)
                    }
                }
                4 -> {
                    minLevelId = intAdapter.fromJson(reader)
                    if (minLevelId == null) {
                        throw Util.unexpectedNull("minLevelId", "minLevelId", reader)
                    }
                }
                5 -> {
                    minLevelTitle = stringAdapter.fromJson(reader)
                    if (minLevelTitle == null) {
                        throw Util.unexpectedNull("minLevelTitle", "minLevelTitle", reader)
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
        // Checks run in parameter order, so for {"levelId":1} the error names journeyLevelTitle,
        // the first missing property.
        return CurrentLevelStats(
                journeyLevelTitle = journeyLevelTitle ?: throw
                        Util.missingProperty("journeyLevelTitle", "journeyLevelTitle", reader),
                levelId = levelId ?: throw Util.missingProperty("levelId", "levelId", reader),
                maxLevelId = maxLevelId ?: throw Util.missingProperty("maxLevelId", "maxLevelId",
                        reader),
                maxLevelTitle = maxLevelTitle ?: throw Util.missingProperty("maxLevelTitle",
                        "maxLevelTitle", reader),
                minLevelId = minLevelId ?: throw Util.missingProperty("minLevelId", "minLevelId",
                        reader),
                minLevelTitle = minLevelTitle ?: throw Util.missingProperty("minLevelTitle",
                        "minLevelTitle", reader)
        )
    }

    /**
     * Writes all six keys in the same order as options; because every property is non-null, each
     * key appears for any non-null value.
     */
    override fun toJson(writer: JsonWriter, value: CurrentLevelStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("journeyLevelTitle")
        stringAdapter.toJson(writer, value.journeyLevelTitle)

        writer.name("levelId")
        intAdapter.toJson(writer, value.levelId)

        writer.name("maxLevelId")
        intAdapter.toJson(writer, value.maxLevelId)

        writer.name("maxLevelTitle")
        stringAdapter.toJson(writer, value.maxLevelTitle)

        writer.name("minLevelId")
        intAdapter.toJson(writer, value.minLevelId)

        writer.name("minLevelTitle")
        stringAdapter.toJson(writer, value.minLevelTitle)

        writer.endObject()
    }
}
