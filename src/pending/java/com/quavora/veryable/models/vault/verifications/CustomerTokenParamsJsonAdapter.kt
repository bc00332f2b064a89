package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import unnamed.JsonErrors
import unnamed.ef5

public class CustomerTokenParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerTokenParams>() {
  /**
   * Index 0 is "data". Every other name counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tokenDataAdapter: JsonAdapter<TokenData> =
      moshi.adapter(TokenData::class.java, emptySet(), "data")

  public override fun toJson(writer: ef5, value: CustomerTokenParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("data")
    tokenDataAdapter.toJson(writer, value.data)
    writer.g()
  }

  public override fun fromJson(reader: JsonReader): CustomerTokenParams {
    var data: TokenData? = null
    reader.c()
    while (reader.i()) {
      when (reader.R(options)) {
        // An explicit JSON null for "data" fails right here rather than leaving data unset, so it
        // is reported as an unexpected null and not as a missing property.
        0 -> data = tokenDataAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.V()
          reader.X()
        }
      }
    }
    reader.f()
    return CustomerTokenParams(
        data = data ?: throw JsonErrors.missingProperty("data_", "data", reader),
    )
  }

  public override fun toString(): String = ErrorMessages.build(41,
      "GeneratedJsonAdapter(CustomerTokenParams)", "toString(...)")
}
