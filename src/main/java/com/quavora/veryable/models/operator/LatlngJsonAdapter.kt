/*
 * Converts Latlng to and from a JSON object with "latitude" and "longitude" keys, using a nullable
 * Double adapter from Moshi for each number. fromJson matches names by index against the options
 * table, skips other keys, and builds the object after the closing brace. toJson always names both
 * keys.
 */
package com.quavora.veryable.models.operator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatlngJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Latlng>() {
    /**
     * The when in fromJson uses these indices: 0 is latitude and 1 is longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun toString(): String {
        return buildString(28) { append("GeneratedJsonAdapter(Latlng)") }
    }

    override fun fromJson(reader: JsonReader): Latlng {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a missing key leaves the field
                // null.
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Latlng(
                latitude = latitude,
                longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, value_: Latlng?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        // Null coordinates still go through the Double adapter instead of being left out.
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
