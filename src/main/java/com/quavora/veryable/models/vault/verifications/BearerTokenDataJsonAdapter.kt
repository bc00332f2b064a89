/*
 * Converts BearerTokenData to and from JSON. The nested attributes object is handed to whatever
 * adapter Moshi supplies for BearerTokenAttributes. Reading tolerates any key order and unknown
 * keys. Both type and attributes must be present and non-null, otherwise the thrown error names
 * the offending field.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [BearerTokenData].
 *
 * @see BearerTokenData
 */
class BearerTokenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BearerTokenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Looked up from the Moshi instance once at construction, so the nested object is read and
   * written with that adapter's own rules and checks.
   */
  private val bearerTokenAttributesAdapter: JsonAdapter<BearerTokenAttributes> =
      moshi.adapter(BearerTokenAttributes::class.java, emptySet(), "attributes")

  public override fun toJson(writer: JsonWriter, value_: BearerTokenData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    bearerTokenAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BearerTokenData {
    var type: String? = null
    var attributes: BearerTokenAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type",
            "type", reader)
        // A failure inside the nested object, such as a missing expiresIn, is thrown out of this
        // read before the outer object finishes.
        1 -> attributes =
            bearerTokenAttributesAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("attributes",
                "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject, so input {} fails on type, the first one
    // checked.
    return BearerTokenData(
        type = type ?: throw JsonErrors.missingProperty("type", "type", reader),
        attributes = attributes ?: throw JsonErrors.missingProperty("attributes", "attributes",
            reader)
    )
  }

  public override fun toString(): String = ErrorMessages.format(37,
      "GeneratedJsonAdapter(BearerTokenData)", "toString(...)")}
