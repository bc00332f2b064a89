/*
 * Converts BoardingPass.Business to and from a JSON object with the keys id, name, logo,
 * isNoahFace and location, each handled by an adapter fetched once from the given Moshi instance.
 * location is a nested BoardingPass.Location object that its own adapter reads and writes in full.
 * fromJson accepts keys in any order, skips unknown ones and requires every key except logo to be
 * present and non-null; otherwise it throws a JsonDataException that names the key.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class BoardingPass_BusinessJsonAdapter(moshi: Moshi) : JsonAdapter<BoardingPass.Business>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo", "isNoahFace", "location")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * name uses the non-null String adapter and logo the nullable one, which matches whether each
     * of them may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNoahFace")

    /**
     * The whole nested location object goes to this adapter, and any failure inside it propagates
     * out of this read.
     */
    private val locationAdapter: JsonAdapter<BoardingPass.Location> = moshi.adapter(BoardingPass.Location::class.java, emptySet(), "location")

    override fun toJson(writer: JsonWriter, value_: BoardingPass.Business?) {
        // A null Business is rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("isNoahFace")
        booleanAdapter.toJson(writer, value_.isNoahFace)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * The capacity of 43 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BoardingPass.Business)") }

    override fun fromJson(reader: JsonReader): BoardingPass.Business {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var isNoahFace: Boolean? = null
        var location: BoardingPass.Location? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("name", "name", reader)

                // logo accepts an explicit null or an absent key, and both leave it null.
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> isNoahFace = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isNoahFace", "isNoahFace", reader)

                // The nested adapter consumes the entire location object before this branch
                // returns; a null value fails here.
                4 -> location = locationAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("location", "location", reader)

                -1 -> {
                    // Skipping both the unknown name and its value keeps the loop aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw missingProperty in argument order, so a missing
        // id is reported before a missing name.
        return BoardingPass.Business(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            logo = logo,
            isNoahFace = isNoahFace ?: throw JsonErrors.missingProperty("isNoahFace", "isNoahFace", reader),
            location = location ?: throw JsonErrors.missingProperty("location", "location", reader)
        )
    }
}
