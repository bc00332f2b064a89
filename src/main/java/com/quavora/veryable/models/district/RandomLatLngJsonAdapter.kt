/*
 * Converts RandomLatLng to and from a JSON object whose keys x and y hold lat and lng. fromJson
 * reads them by index into nullable locals, skips other keys, and throws if either is null or
 * missing; toJson writes x then y.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RandomLatLng].
 */
public class RandomLatLngJsonAdapter(moshi: Moshi) : JsonAdapter<RandomLatLng>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * One double adapter serves both fields, since lat and lng share the type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  /**
   * Capacity 34 matches GeneratedJsonAdapter(RandomLatLng): 20 + 1 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("RandomLatLng").append(')') }

  public override fun fromJson(reader: JsonReader): RandomLatLng {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property and its JSON key, such as lat and x, so messages show
        // where the value came from.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "x", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RandomLatLng(
        lat = lat ?: throw Util.missingProperty("lat", "x", reader),
        lng = lng ?: throw Util.missingProperty("lng", "y", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RandomLatLng?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("y")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
