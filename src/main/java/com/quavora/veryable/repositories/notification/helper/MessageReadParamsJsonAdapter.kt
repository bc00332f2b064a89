/*
 * Converts MessageReadParams to and from a JSON object with one key, messageFeedIds. Reading walks
 * the object's keys, fills a local nullable list and builds the data class only after the object
 * closes. It throws if the key is absent or null, and ignores unknown keys. Writing always emits
 * the single key and rejects a null value.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageReadParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageReadParams>() {
    /**
     * Pre-encoded key table: selectName returns 0 for messageFeedIds and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageFeedIds")

    /**
     * Delegates list handling to Moshi with the boxed Long element type, so each element goes
     * through Moshi's Long adapter.
     */
    private val mutableListOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "messageFeedIds")

    /**
     * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name,
     * 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MessageReadParams").append(')') }

    override fun fromJson(reader: JsonReader): MessageReadParams {
        var messageFeedIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here; a duplicate key overwrites the earlier list.
                0 -> messageFeedIds =
                    mutableListOfLongAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("messageFeedIds", "messageFeedIds", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to advance to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared.
        return MessageReadParams(
            messageFeedIds = messageFeedIds ?: throw Util.missingProperty("messageFeedIds",
                "messageFeedIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageReadParams?) {
        // Null is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageFeedIds")
        mutableListOfLongAdapter.toJson(writer, value_.messageFeedIds)
        writer.endObject()
    }

}
