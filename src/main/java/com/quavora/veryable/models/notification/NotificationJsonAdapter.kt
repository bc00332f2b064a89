/*
 * Converts Notification to and from JSON field by field, delegating each value to an adapter
 * obtained from the Moshi instance once at construction. Writing always emits all seven keys in a
 * fixed order. Reading accepts keys in any order, collects them in nullable locals, and builds the
 * Notification only after the object closes. Only requiredData may be null or absent; every other
 * field must be present and non-null, or reading throws.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import unnamed.ScreenState
import java.util.Date

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * Key order here fixes the indices selectName returns below, with createdAt as 0 and title as
     * 6. Reordering this list without the when branches would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("createdAt", "icon", "id", "isRead", "message",
            "requiredData", "title")
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "createdAt")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "icon")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isRead")
    private val nullableRouteAdapter = moshi.adapter<ScreenState?>(ScreenState::class.java, emptySet(), "requiredData")

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("requiredData")
        nullableRouteAdapter.toJson(writer, value_.requiredData)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"

    override fun fromJson(reader: JsonReader): Notification {
        var createdAt: Date? = null
        var icon: String? = null
        var id: Long? = null
        var isRead: Boolean? = null
        var message: String? = null
        var requiredData: ScreenState? = null
        var title: String? = null
        reader.beginObject()
        // A key repeated in the object is read again, and its last value wins.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value throws at once, naming the key and reader path;
                    // missingProperty below fires only for an absent key.
                    createdAt = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("createdAt", "createdAt", reader)
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("icon", "icon", reader)
                }
                2 -> {
                    id = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    isRead = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isRead", "isRead", reader)
                }
                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("message", "message", reader)
                }
                5 -> {
                    // Unlike the other fields, a null or absent requiredData is accepted and left
                    // null.
                    requiredData = nullableRouteAdapter.fromJson(reader)
                }
                6 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the object closes. For example, JSON lacking
        // title parses every other field, then throws missingProperty for title.
        return Notification(
            createdAt = createdAt ?: throw JsonErrors.missingProperty("createdAt", "createdAt", reader),
            icon = icon ?: throw JsonErrors.missingProperty("icon", "icon", reader),
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            isRead = isRead ?: throw JsonErrors.missingProperty("isRead", "isRead", reader),
            message = message ?: throw JsonErrors.missingProperty("message", "message", reader),
            requiredData = requiredData,
            title = title ?: throw JsonErrors.missingProperty("title", "title", reader)
        )
    }
}
