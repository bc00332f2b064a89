/*
 * Reads and writes PayloadWrapper as a JSON object with one string key, payload. fromJson walks
 * the whole object, keeps the payload value, and skips every other key together with its value.
 * After endObject it requires that payload appeared. toJson rejects a null wrapper and writes the
 * single field.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayloadWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  override fun toString(): String = "GeneratedJsonAdapter(PayloadWrapper)"

  override fun fromJson(reader: JsonReader): PayloadWrapper {
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for payload fails right away, while a missing key fails only at
        // construction.
        0 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input such as {"other":1} reaches this point with payload still null, so missingProperty
    // is thrown.
    return PayloadWrapper(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PayloadWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    stringAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
