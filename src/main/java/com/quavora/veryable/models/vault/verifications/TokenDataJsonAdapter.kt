/*
 * Converts TokenData to and from a JSON object with the keys type and attributes. The type value
 * goes to a string adapter and the attributes value to the TokenAttributes adapter obtained from
 * Moshi. Writing always emits both keys in that order. Reading accepts them in any order, skips
 * unknown keys and builds the value only after the object is closed.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as ef5

public class TokenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val tokenAttributesAdapter: JsonAdapter<TokenAttributes> =
      moshi.adapter(TokenAttributes::class.java, emptySet(), "attributes")

  public override fun toJson(writer: ef5, value: TokenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    tokenAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): TokenData {
    var type: String? = null
    var attributes: TokenAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both keys are required. An explicit null throws at once, while a missing key throws when
        // the constructor argument is built after endObject. A repeated key keeps its last value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type", "type", reader)
        1 -> attributes = tokenAttributesAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenData(
        type = type ?: throw JsonErrors.missingProperty("type", "type", reader),
        attributes = attributes ?: throw JsonErrors.missingProperty("attributes", "attributes", reader),
    )
  }

  public override fun toString(): String = ErrorMessages.build(31,
      "GeneratedJsonAdapter(TokenData)", "toString(...)")
}
