/*
 * Converts a User to and from a JSON object holding the single boolean key doesUserExist. Reading
 * skips unknown keys and throws if that key is null or absent; writing always emits it.
 */
package com.quavora.veryable.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for [User].
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User?>() {
    /**
     * Index 0 here is the branch in fromJson that reads doesUserExist.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doesUserExist")

    // -- fields --
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, EmptySet, "doesUserExist")

    /**
     * Refuses a null User with NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doesUserExist")
        booleanAdapter.toJson(writer, value_.doesUserExist)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User? {
        reader.beginObject()
        var doesUserExist: Boolean? = null
        // If doesUserExist appears more than once, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull here; a key that never appears leaves the
                    // local null and throws missingProperty once the object is closed.
                    doesUserExist = booleanAdapter.fromJson(reader)
                    if (doesUserExist == null) {
                        throw JsonErrors.unexpectedNull("doesUserExist", "doesUserExist", reader)
                    }
                }
            }
        }
        reader.endObject()
        return User(
            doesUserExist = doesUserExist
                ?: throw JsonErrors.missingProperty("doesUserExist", "doesUserExist", reader),
        )
    }
}
