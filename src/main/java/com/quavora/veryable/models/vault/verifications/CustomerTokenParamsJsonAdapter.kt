/*
 * Converts CustomerTokenParams to and from a JSON object whose only key, data, holds a TokenData
 * written and read by the TokenData adapter obtained from Moshi. Writing emits that single key.
 * Reading scans the object, skips any other key and requires data to be present and non-null.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as ef5

public class CustomerTokenParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerTokenParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tokenDataAdapter: JsonAdapter<TokenData> =
      moshi.adapter(TokenData::class.java, emptySet(), "data")

  public override fun toJson(writer: ef5, value: CustomerTokenParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tokenDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CustomerTokenParams {
    var data: TokenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data fails here, while a missing key is caught only after the loop,
        // when the constructor argument is built.
        0 -> data = tokenDataAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerTokenParams(
        data = data ?: throw JsonErrors.missingProperty("data_", "data", reader),
    )
  }

  public override fun toString(): String = ErrorMessages.build(41,
      "GeneratedJsonAdapter(CustomerTokenParams)", "toString(...)")
}
