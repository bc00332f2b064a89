/*
 * Converts UnitError to and from a JSON object with the keys title and status. The title value
 * goes to a nullable UnitVerificationError adapter and the status value to an Int adapter, both
 * from Moshi. Reading scans the object once, skipping other keys, and constructs the error after
 * the object is closed.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as ef5

public class UnitErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "status")

  private val nullableUnitVerificationErrorAdapter: JsonAdapter<UnitVerificationError?> =
      moshi.adapter(UnitVerificationError::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "status")

  public override fun toJson(writer: ef5, value: UnitError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableUnitVerificationErrorAdapter.toJson(writer, value.title)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UnitError {
    var title: UnitVerificationError? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title is nullable, so a null or absent title yields a null field.
        0 -> title = nullableUnitVerificationErrorAdapter.fromJson(reader)
        // status is required: a JSON null throws here and an absent key throws below, so for
        // example {"title": null} fails with a missing-property error.
        1 -> status = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitError(
        title = title,
        status = status ?: throw JsonErrors.missingProperty("status", "status", reader),
    )
  }

  public override fun toString(): String = ErrorMessages.build(31,
      "GeneratedJsonAdapter(UnitError)", "toString(...)")
}
