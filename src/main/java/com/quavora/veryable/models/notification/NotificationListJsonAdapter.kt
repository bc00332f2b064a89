/*
 * Converts NotificationList to and from JSON, writing numberOfSections then sections and reading
 * them in any order. The sections value is handed to a List<NotificationSection> adapter from
 * Moshi, which relies on the NotificationSection adapter, so parsing nests down to single
 * notifications. Both fields are required and non-null. numberOfSections is read as given and
 * never checked against the size of sections.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

class NotificationListJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationList>() {
    private val options = JsonReader.Options.of("numberOfSections", "sections")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "numberOfSections")
    /**
     * A parameterized List type is built so that Moshi resolves the element adapter for
     * NotificationSection, not a raw List.
     */
    private val mutableListOfNotificationSectionAdapter = moshi.adapter<List<NotificationSection>>(Types.newParameterizedType(List::class.java, NotificationSection::class.java), emptySet(), "sections")

    override fun toJson(writer: JsonWriter, value_: NotificationList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfSections")
        intAdapter.toJson(writer, value_.numberOfSections)
        writer.name("sections")
        mutableListOfNotificationSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationList)"

    override fun fromJson(reader: JsonReader): NotificationList {
        var numberOfSections: Int? = null
        var sections: List<NotificationSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order in options; any other key yields -1 and is skipped
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    numberOfSections = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("numberOfSections", "numberOfSections", reader)
                }
                1 -> {
                    sections = mutableListOfNotificationSectionAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("sections", "sections", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty sections array is accepted; only an absent or null key throws.
        return NotificationList(
            numberOfSections = numberOfSections ?: throw JsonErrors.missingProperty("numberOfSections", "numberOfSections", reader),
            sections = sections ?: throw JsonErrors.missingProperty("sections", "sections", reader)
        )
    }
}
