/*
 * Converts UpdateMessagePrefsParam to and from a JSON object with four keys. fromJson reads keys
 * in any order into nullable locals, then builds the object after the closing brace. userId,
 * messageType and messageCategory must be present. userType falls back to "operator" when absent,
 * matching the data class default. An explicit JSON null for any key throws, and unknown keys are
 * skipped. toJson writes all four keys in declaration order.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMessagePrefsParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMessagePrefsParam>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId", "userType", "messageType", "messageCategory"
        )

    /**
     * The primitive int type is requested, so a JSON null is not produced as a value and
     * fractional or out-of-range numbers are rejected by Moshi's int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "userId")

    /**
     * Shared by userType, messageType and messageCategory; "userType" only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "userType")

    /**
     * 21 + 23 + 1 gives the capacity 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
            .append("UpdateMessagePrefsParam").append(')') }

    override fun fromJson(reader: JsonReader): UpdateMessagePrefsParam {
        // Locals start null so that "absent" can be told apart after the loop.
        var userId: Int? = null
        var userType: String? = null
        var messageType: String? = null
        var messageCategory: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> userId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                // Unlike absence, an explicit null here is an error, not a fallback to "operator".
                1 -> userType =  stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userType",
                        "userType", reader)

                2 -> messageType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageType",
                        "messageType", reader)

                3 -> messageCategory = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageCategory",
                        "messageCategory", reader)

                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-property checks run in constructor order, so if userId and messageType are both
        // absent, the error names userId.
        return UpdateMessagePrefsParam(
            userId =
                userId ?: throw Util.missingProperty("userId",
            "userId", reader),
            userType = userType ?: "operator",
            messageType =
                messageType ?: throw Util.missingProperty("messageType",
                    "messageType", reader),
            messageCategory = messageCategory
                    ?: throw Util.missingProperty("messageCategory",
                        "messageCategory", reader)
        )
    }

    /**
     * A null value throws; wrapping the adapter with nullSafe makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMessagePrefsParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        // The Int is boxed when passed to the adapter.
        intAdapter.toJson(writer, value_.userId)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("messageType")
        stringAdapter.toJson(writer, value_.messageType)
        writer.name("messageCategory")
        stringAdapter.toJson(writer, value_.messageCategory)
        writer.endObject()
    }
}
