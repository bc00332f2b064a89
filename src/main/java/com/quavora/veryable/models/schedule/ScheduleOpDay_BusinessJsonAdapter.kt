/*
 * Converts a ScheduleOpDay.Business to and from a JSON object with the keys id, name, logo,
 * isNoahFace and location, delegating each value to an adapter from Moshi. fromJson reads keys in
 * any order, skips unknown ones, and builds the Business after the object closes. logo alone may
 * be null or absent; a null for any other field fails when read, and an absent one fails at
 * construction.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ScheduleOpDay_BusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleOpDay.Business>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
                "name",
                "logo",
                "isNoahFace",
                "location")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * This is separate from stringAdapter because logo is the one field that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "logo")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isNoahFace")

    /**
     * location is read through the adapter Moshi resolves for ScheduleOpDay.Location, so the rules
     * for that nested object come from that adapter.
     */
    private val locationAdapter: JsonAdapter<ScheduleOpDay.Location> =
        moshi.adapter<ScheduleOpDay.Location>(ScheduleOpDay.Location::class.java, emptySet(), "location")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ScheduleOpDay.Business?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        // A null logo is passed on, so whether the key appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("isNoahFace")
        booleanAdapter.toJson(writer, value_.isNoahFace)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleOpDay.Business)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScheduleOpDay.Business {
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var isNoahFace: Boolean? = null
        var location: ScheduleOpDay.Location? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch index is the key's position in options; a repeated key overwrites
                // the earlier value.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> isNoahFace = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isNoahFace", "isNoahFace", reader)
                4 -> location = locationAdapter.fromJson(reader)
                    ?: throw unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so a missing name, for example,
        // raises missingProperty with the reader's path once the whole object has been read.
        return ScheduleOpDay.Business(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                logo = logo,
                isNoahFace = isNoahFace ?: throw missingProperty("isNoahFace", "isNoahFace", reader),
                location = location ?: throw missingProperty("location", "location", reader)
                )
    }
}
