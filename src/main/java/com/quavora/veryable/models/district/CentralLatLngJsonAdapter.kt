/*
 * Converts CentralLatLng to and from a JSON object with keys type and coordinates. fromJson reads
 * known keys into nullable locals by their index in options, skips unknown keys, and throws when
 * either value is JSON null or never present. toJson writes both keys in a fixed order, handing
 * the list to a List<Double> adapter built from Moshi.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CentralLatLng].
 */
public class CentralLatLngJsonAdapter(moshi: Moshi) : JsonAdapter<CentralLatLng>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType gives the boxed java.lang.Double, since a list element type cannot be the
   * primitive double.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  /**
   * Capacity 35 matches GeneratedJsonAdapter(CentralLatLng): 20 + 1 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("CentralLatLng").append(')') }

  public override fun fromJson(reader: JsonReader): CentralLatLng {
    var type: String? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> coordinates = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so a missing one throws here rather than building a partial
    // object.
    return CentralLatLng(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CentralLatLng?) {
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
}
