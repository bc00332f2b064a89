/*
 * Converts a BoardingPass.GeoLocation to and from a JSON object with two required numeric keys,
 * "lat" and "long". fromJson collects the keys in any order into local holders and builds the
 * object only after the closing brace, so the whole object is read before a missing key is
 * reported. toJson writes both keys in a fixed order through the shared double adapter.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class BoardingPass_GeoLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoardingPass.GeoLocation>() {
  /**
   * Order here must match the branches in fromJson: "lat" is index 0 and "long" is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat",
      "long")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "lat")

  override fun toJson(writer: JsonWriter, value_: BoardingPass.GeoLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value_.long)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BoardingPass.GeoLocation")
          .append(')') }

  override fun fromJson(reader: JsonReader): BoardingPass.GeoLocation {
    var lat: Double? = null
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"lat": 1.5, "alt": 9, "long": 2.0} yields lat 1.5 and long 2.0, while "alt"
      // returns -1 and is skipped; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lat", "lat",
            reader)
        1 -> long = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("long",
            "long", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BoardingPass.GeoLocation(
        lat = lat ?: throw JsonErrors.missingProperty("lat", "lat", reader),
        long = long ?: throw JsonErrors.missingProperty("long", "long", reader)
    )
  }
}
