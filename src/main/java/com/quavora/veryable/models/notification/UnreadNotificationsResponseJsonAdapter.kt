/*
 * Converts UnreadNotificationsResponse to and from a JSON object with the single boolean key
 * hasUnreadMessageFeeds. Writing refuses a null response. Reading skips every other key and
 * requires the flag to be present and non-null.
 */
package com.quavora.veryable.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class UnreadNotificationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadNotificationsResponse>() {
    private val options = JsonReader.Options.of("hasUnreadMessageFeeds")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasUnreadMessageFeeds")

    override fun toJson(writer: JsonWriter, value_: UnreadNotificationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasUnreadMessageFeeds")
        booleanAdapter.toJson(writer, value_.hasUnreadMessageFeeds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnreadNotificationsResponse)"

    override fun fromJson(reader: JsonReader): UnreadNotificationsResponse {
        var hasUnreadMessageFeeds: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than defaulting to false, so the caller never
                    // sees a guessed value.
                    hasUnreadMessageFeeds = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("hasUnreadMessageFeeds", "hasUnreadMessageFeeds", reader)
                }
                -1 -> {
                    // Any other key, such as extra server fields, is skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with the flag still null and throws missingProperty.
        return UnreadNotificationsResponse(
            hasUnreadMessageFeeds = hasUnreadMessageFeeds ?: throw JsonErrors.missingProperty("hasUnreadMessageFeeds", "hasUnreadMessageFeeds", reader)
        )
    }
}
