/*
 * Converts SkillsCategory to and from a JSON object with six required keys, including a nested
 * skills array. fromJson reads the keys in any order and dispatches each one by its index in the
 * options table. Text fields share one string adapter, and the skills array goes through a
 * List<SubSkill> adapter obtained from Moshi. The object is built only after endObject, when every
 * local must be non-null. Explicit nulls fail as unexpectedNull while a value is being read.
 * Absent keys fail afterwards as missingProperty. toJson writes all six keys in declaration order
 * and refuses a null value.
 */
package com.quavora.veryable.models.skill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SkillsCategoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SkillsCategory>() {
    /**
     * The indices 0 to 5 in this list match the when branches in fromJson, so adding or reordering
     * a name requires renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("description", "displayName", "id", "image", "isCategory", "skills")
    /**
     * This one adapter serves description, displayName and image. Its last argument only names the
     * property it was requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isCategory")
    /**
     * The type is built with Types.newParameterizedType, so Moshi decodes each array element with
     * the adapter it resolves for SubSkill.
     */
    private val mutableListOfSubSkillAdapter: JsonAdapter<List<SubSkill>> = moshi.adapter<List<SubSkill>>(Types.newParameterizedType(List::class.java, SubSkill::class.java),
            emptySet(), "skills")

    override fun toString(): String = "GeneratedJsonAdapter(SkillsCategory)"
    override fun fromJson(reader: JsonReader): SkillsCategory {
        var description: String? = null
        var displayName: String? = null
        var id: Int? = null
        var image: String? = null
        var isCategory: Boolean? = null
        var skills: List<SubSkill>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and the value seen last is kept.
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
                        "displayName", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
                        reader)
                4 -> isCategory = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCategory",
                        "isCategory", reader)
                // A null skills value is rejected here, but an empty array is accepted and gives
                // an empty list.
                5 -> skills = mutableListOfSubSkillAdapter.fromJson(reader) ?: throw unexpectedNull("skills",
                        "skills", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value, not just the name, keeps the reader aligned for the next
                    // key even when the unknown value is an object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is checked in this order, so an object lacking both description and id
        // reports description first.
        return SkillsCategory(
                description = description ?: throw missingProperty("description", "description", reader),
                displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                image = image ?: throw missingProperty("image", "image", reader),
                isCategory = isCategory ?: throw missingProperty("isCategory", "isCategory", reader),
                skills = skills ?: throw missingProperty("skills", "skills", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillsCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("isCategory")
        booleanAdapter.toJson(writer, value_.isCategory)
        writer.name("skills")
        // The list adapter writes a JSON array, delegating each SubSkill to its own adapter.
        mutableListOfSubSkillAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }
}
