/*
 * Converts CityState to and from a JSON object with the string keys city and stateAbbr. fromJson
 * fills two nullable locals in whatever order the keys arrive and throws if either value is JSON
 * null. It also throws after the object ends if either key never appeared. displayName is never
 * written.
 */
package com.quavora.veryable.models.citystate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CityStateJsonAdapter(moshi: Moshi) : JsonAdapter<CityState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "stateAbbr")

  /**
   * This one adapter serves both String fields, since they share the same type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun toJson(writer: JsonWriter, value_: CityState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("stateAbbr")
    stringAdapter.toJson(writer, value_.stateAbbr)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("CityState").append(')')
  }

  override fun fromJson(reader: JsonReader): CityState {
    var result0: String? = null
    var result1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // city
          result0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        }
        1 -> {
          // stateAbbr
          result1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stateAbbr", "stateAbbr",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so {"city":"Austin"} consumes the whole
    // object and then fails on stateAbbr.
    var result = CityState(
        city = result0 ?: throw missingProperty("city", "city", reader),
        stateAbbr = result1 ?: throw missingProperty("stateAbbr", "stateAbbr", reader)
    )
    return result
  }
}
