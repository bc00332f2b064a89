/*
 * Converts BearerTokenAttributes to and from a JSON object with token and expiresIn keys. Reading
 * accepts the keys in any order and skips unknown ones. An explicit null for either field throws
 * as soon as it is read, and an absent key throws once the object closes.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [BearerTokenAttributes].
 *
 * @see BearerTokenAttributes
 */
class BearerTokenAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BearerTokenAttributes>() {
  /**
   * selectName maps token to 0 and expiresIn to 1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresIn")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "expiresIn")

  /**
   * A null argument throws instead of being written as JSON null. Otherwise both keys are written
   * in this order.
   */
  public override fun toJson(writer: JsonWriter, value_: BearerTokenAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expiresIn")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BearerTokenAttributes {
    var token: String? = null
    // Nullable holders let the checks after the loop tell an absent key from a value that was
    // read.
    var expiresIn: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("token",
            "token", reader)
        1 -> expiresIn = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("expiresIn",
            "expiresIn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its whole value keeps the reader positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"token":"x"}, this throws a missing-property error naming expiresIn.
    return BearerTokenAttributes(
        token = token ?: throw JsonErrors.missingProperty("token", "token", reader),
        expiresIn = expiresIn ?: throw JsonErrors.missingProperty("expiresIn", "expiresIn",
            reader)
    )
  }

  public override fun toString(): String = ErrorMessages.format(43,
      "GeneratedJsonAdapter(BearerTokenAttributes)", "toString(...)")}
