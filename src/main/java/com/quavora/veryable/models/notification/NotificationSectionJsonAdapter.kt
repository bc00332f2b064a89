/*
 * Converts NotificationSection to and from JSON as an object with displayDate and messages. Each
 * messages element goes to the Notification adapter through a List<Notification> adapter from
 * Moshi, so a failure in any single notification aborts the whole section. Reading takes keys in
 * any order, skips unknown ones, and requires both keys to be present and non-null.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

class NotificationSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSection>() {
    private val options = JsonReader.Options.of("displayDate", "messages")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayDate")
    /**
     * Built from a parameterized List type so that Moshi picks the Notification adapter for each
     * element.
     */
    private val mutableListOfNotificationAdapter = moshi.adapter<List<Notification>>(Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(), "messages")

    override fun toJson(writer: JsonWriter, value_: NotificationSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayDate")
        stringAdapter.toJson(writer, value_.displayDate)
        writer.name("messages")
        mutableListOfNotificationAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSection)"

    override fun fromJson(reader: JsonReader): NotificationSection {
        var displayDate: String? = null
        var messages: List<Notification>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // displayDate is kept as the raw string; no date parsing happens here, unlike
                    // Notification.createdAt.
                    displayDate = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("displayDate", "displayDate", reader)
                }
                1 -> {
                    messages = mutableListOfNotificationAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("messages", "messages", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected after endObject, so an object with just displayDate fails
        // on messages.
        return NotificationSection(
            displayDate = displayDate ?: throw JsonErrors.missingProperty("displayDate", "displayDate", reader),
            messages = messages ?: throw JsonErrors.missingProperty("messages", "messages", reader)
        )
    }
}
