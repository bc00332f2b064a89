/*
 * Converts a ScheduleOpDay.GeoLocation to and from a JSON object of two numbers, lat and long,
 * using one Double adapter for both. Both keys are required and neither may be null, and any other
 * key is skipped.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ScheduleOpDay_GeoLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleOpDay.GeoLocation>() {

    /**
     * lat is index 0 and long is index 1 of selectName's result; reordering the keys means
     * swapping the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat",
            "long")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ScheduleOpDay.GeoLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("long")
        // The JSON key long matches the property name as written; Kotlin accepts long as an
        // identifier because it is not a keyword.
        doubleAdapter.toJson(writer, value_.long)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleOpDay.GeoLocation)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScheduleOpDay.GeoLocation {
        var lat: Double? = null
        var long: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lat", "lat", reader)
                1 -> long = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("long", "long", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only lat, for example, fails here with missingProperty for long, after
        // the object has been fully consumed.
        return ScheduleOpDay.GeoLocation(
                lat = lat ?: throw missingProperty("lat", "lat", reader),
                long = long ?: throw missingProperty("long", "long", reader)
                )
    }
}
