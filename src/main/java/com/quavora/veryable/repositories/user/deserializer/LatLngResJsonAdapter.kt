/*
 * Reads and writes LatLngRes as a JSON object with a type string and a list of doubles under
 * coordinates, passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the names in any order, skips unknown names and keeps the last value when a
 * name repeats. It throws if either field is null, or if either is absent once the object has been
 * read. toJson rejects a null LatLngRes and writes type before coordinates.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LatLngResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatLngRes>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType requests boxed Double elements, which matches List<Double>.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  public override fun toJson(writer: JsonWriter, value_: LatLngRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("coordinates")
    listOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): LatLngRes {
    var type: String? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> coordinates = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are caught only after endObject, once the whole object has been read.
    return LatLngRes(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LatLngRes)"
}
