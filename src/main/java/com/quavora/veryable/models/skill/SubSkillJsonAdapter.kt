/*
 * Converts SubSkill objects to and from JSON objects with the keys displayName, id, levels and
 * operatorLevel. Each value goes through a child adapter that is fetched from the Moshi instance
 * once, at construction. toJson names all four keys in a fixed order. fromJson gathers values into
 * nullable locals in whatever order the keys arrive and builds the SubSkill only after the object
 * closes. operatorLevel alone may be null or missing.
 */
package com.quavora.veryable.models.skill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Moshi JSON Adapter for Sub-Skills
 *
 * Reads and writes [operatorLevel] as a nullable parameter
 *
 */
@Suppress("UnstableApiUsage")
class SubSkillJsonAdapter(moshi: Moshi) : JsonAdapter<SubSkill>() {
    /**
     * The key order here sets the index selectName returns in fromJson: displayName 0, id 1,
     * levels 2 and operatorLevel 3. Reordering these keys means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayName", "id", "levels", "operatorLevel")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id"
        )
    private val mutableListOfSkillLevelAdapter: JsonAdapter<List<SkillLevel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SkillLevel::class.java
            ),
            emptySet(),
            "levels"
        )
    /**
     * This adapter is for the same String type as stringAdapter, but it is held as nullable
     * because fromJson stores its result without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "operatorLevel"
        )

    /**
     * A null SubSkill is rejected outright; callers that must write nulls have to wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SubSkill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("levels")
        mutableListOfSkillLevelAdapter.toJson(writer, value_.levels)
        writer.name("operatorLevel")
        // The operatorLevel key is always named, and its value is handed to the adapter even when
        // it is null.
        nullableStringAdapter.toJson(writer, value_.operatorLevel)
        writer.endObject()
    }

    /**
     * Locals start as null so that, after the loop, an absent key can be told apart from one that
     * was read. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SubSkill {
        var displayName: String? = null
        var id: Int? = null
        var levels: List<SkillLevel>? = null
        var operatorLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "displayName",
                            "displayName",
                            reader
                        )
                }
                1 -> id =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> {
                    levels = mutableListOfSkillLevelAdapter.fromJson(reader)
                        ?: throw unexpectedNull("levels", "levels", reader)
                }
                3 -> {
                    operatorLevel = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Index -1 means the name is not in options. Skipping both the name and its
                    // value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here. For example, {"id":3,"levels":[]} reads fine but
        // throws missingProperty for displayName, whereas an explicit "displayName":null throws
        // unexpectedNull earlier, inside the loop.
        return SubSkill(
            displayName = displayName ?: throw missingProperty(
                "displayName",
                "displayName",
                reader
            ),
            id = id ?: throw missingProperty("id", "id", reader),
            levels = levels ?: throw missingProperty("levels", "levels", reader),
            operatorLevel = operatorLevel
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SubSkill"})"
}
