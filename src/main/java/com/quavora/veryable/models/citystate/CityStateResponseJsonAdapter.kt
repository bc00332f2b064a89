/*
 * Converts CityStateResponse to and from JSON, mapping the property listOfCityState to the JSON
 * key pagedResults while totalResults keeps its own name. The list goes through a Moshi adapter
 * for List<CityState>, which relies on whatever adapter Moshi holds for CityState. When reading,
 * both keys are required and must be non-null; toJson writes both.
 */
package com.quavora.veryable.models.citystate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CityStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CityStateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalResults", "pagedResults")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalResults")

  /**
   * Types.newParameterizedType builds the List<CityState> type at runtime, because a class literal
   * cannot carry the element type.
   */
  private val mutableListOfCityStateAdapter: JsonAdapter<List<CityState>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CityState::class.java),
      emptySet(), "listOfCityState")

  override fun toJson(writer: JsonWriter, value_: CityStateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalResults")
    intAdapter.toJson(writer, value_.totalResults)
    writer.name("pagedResults")
    mutableListOfCityStateAdapter.toJson(writer, value_.listOfCityState)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CityStateResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CityStateResponse {
    var result0: Int? = null
    var result1: List<CityState>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // totalResults
          result0 = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalResults",
              "totalResults", reader)
        }
        1 -> {
          // pagedResults
          result1 = mutableListOfCityStateAdapter.fromJson(reader) ?: throw unexpectedNull("listOfCityState",
              "pagedResults", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // totalResults is kept as given and never compared with the list size; for example,
    // {"totalResults":40} with five list entries is accepted.
    var result = CityStateResponse(
        totalResults = result0 ?: throw missingProperty("totalResults", "totalResults", reader),
        listOfCityState = result1 ?: throw missingProperty("listOfCityState", "pagedResults", reader)
    )
    return result
  }
}
