/*
 * Reads and writes BadgeCategory as a JSON object with the keys category and badges. fromJson
 * matches each key against options and decodes its value with a String adapter or a list adapter,
 * both built from the same Moshi instance. It builds the object only after the whole JSON object
 * has been consumed. toJson writes both keys in a fixed order.
 */
package com.quavora.veryable.models.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BadgeCategoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BadgeCategory>() {
    /**
     * The order of names fixes the indexes selectName returns: 0 for category, 1 for badges, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "badges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "category")

    /**
     * The parameterized type lets Moshi decode each list element with its Badge adapter.
     */
    private val mutableListOfBadgeAdapter: JsonAdapter<MutableList<Badge>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Badge::class.java),
            emptySet(), "badges")

    override fun fromJson(reader: JsonReader): BadgeCategory? {
        // Null here means the key has not been seen yet; if it is still null after the loop,
        // missingProperty is thrown.
        var category: String? = null
        var badges: MutableList<Badge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws unexpectedNull rather than leaving the
                // field unset, and a repeated key overwrites the earlier value.
                0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                1 -> badges = mutableListOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges",
                        "badges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"category":"x"} ends the loop with badges still null, so this
        // throws missingProperty for badges.
        return BadgeCategory(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeCategory?) {
        if (value_ == null) {
            // A null value is rejected here, so callers must use nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("badges")
        mutableListOfBadgeAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BadgeCategory"})"
}
