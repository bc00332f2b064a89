/*
 * Converts GoogleApiSessionToken values to and from a JSON object with the keys id, requestsMade,
 * expiresAt and isValid through Moshi. fromJson stores each key it meets in a nullable local and
 * builds the token only after the object closes, so every key must have appeared by then. toJson
 * writes the same four keys in a fixed order. String, Int and Boolean values go through delegate
 * adapters that are taken from the Moshi instance when the adapter is constructed.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleApiSessionTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleApiSessionToken>() {

    /**
     * The position of each key here is the index selectName returns in fromJson, so changing this
     * order changes which local each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "requestsMade",
        "expiresAt",
        "isValid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "requestsMade"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isValid"
    )

    override fun fromJson(reader: JsonReader): GoogleApiSessionToken {
        reader.beginObject()
        var id: String? = null
        var requestsMade: Int? = null
        var expiresAt: String? = null
        var isValid: Boolean? = null
        // A key that appears twice overwrites its local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the key and the reader path, instead
                // of leaving the local unset.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> requestsMade = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestsMade", "requestsMade", reader)
                2 -> expiresAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                3 -> isValid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isValid", "isValid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested arrays or objects such as
                    // [1,2] under an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object raises missingProperty; for example,
        // {"id":"a","requestsMade":3,"isValid":true} fails on expiresAt.
        return GoogleApiSessionToken(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            requestsMade = requestsMade
                ?: throw Util.missingProperty("requestsMade", "requestsMade", reader),
            expiresAt = expiresAt
                ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            isValid = isValid
                ?: throw Util.missingProperty("isValid", "isValid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleApiSessionToken?) {
        // The check runs before beginObject, so a null value leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("requestsMade")
        intAdapter.toJson(writer, value.requestsMade)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GoogleApiSessionToken").append(')')
    }
}
