/*
 * Converts AscenOnboarding to and from a JSON object with one "status" field, handing the value
 * itself to the Moshi adapter for AscenStatus. Reading matches keys against the prepared options,
 * skips unknown ones and builds the object only after the whole JSON object has been consumed.
 * Writing rejects a null top-level value instead of emitting JSON null.
 */
package com.quavora.veryable.models.ascen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
class AscenOnboardingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AscenOnboarding>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val ascenStatusAdapter: JsonAdapter<AscenStatus> =
      moshi.adapter(AscenStatus::class.java, EmptySet, "status")

  override fun toJson(writer: JsonWriter, value_: AscenOnboarding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.ascenStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = ErrorMessages.build(37, "GeneratedJsonAdapter(AscenOnboarding)", "toString(...)")

  override fun fromJson(reader: JsonReader): AscenOnboarding? {
    reader.beginObject()
    var status: AscenStatus? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for "status", or -1 for any other key; a
      // repeated "status" overwrites the earlier value, so the last one wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = this.ascenStatusAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status",
                  "status", reader)
      }
    }
    reader.endObject()
    // An absent "status" key fails here, after endObject, rather than inside the loop.
    return AscenOnboarding(
        status = status ?: throw JsonErrors.missingProperty("status", "status", reader)
    )
  }
}
