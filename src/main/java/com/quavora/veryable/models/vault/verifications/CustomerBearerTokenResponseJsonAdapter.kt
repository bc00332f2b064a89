/*
 * Converts CustomerBearerTokenResponse to and from a JSON object with the optional keys data and
 * error. Each value is handed to an adapter taken from the Moshi instance at construction. Reading
 * fills two locals in a single pass over the object and builds the response only once the object
 * is closed, so the order of the keys does not matter.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.JsonWriter as ef5

public class CustomerBearerTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerBearerTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableBearerTokenDataAdapter: JsonAdapter<BearerTokenData?> =
      moshi.adapter(BearerTokenData::class.java, emptySet(), "data")

  private val nullableUnitErrorAdapter: JsonAdapter<UnitError?> =
      moshi.adapter(UnitError::class.java, emptySet(), "error")

  public override fun toJson(writer: ef5, value: CustomerBearerTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableBearerTokenDataAdapter.toJson(writer, value.data)
    writer.name("error")
    nullableUnitErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * Both fields are nullable, so a missing key and an explicit JSON null both give a null field,
   * and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): CustomerBearerTokenResponse {
    var data: BearerTokenData? = null
    var error: UnitError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableBearerTokenDataAdapter.fromJson(reader)
        1 -> error = nullableUnitErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerBearerTokenResponse(
        data = data,
        error = error,
    )
  }

  public override fun toString(): String = ErrorMessages.build(49,
      "GeneratedJsonAdapter(CustomerBearerTokenResponse)", "toString(...)")
}
