package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.o
import unnamed.ErrorMessages
import unnamed.JsonErrors
import unnamed.JsonWriter

/**
 * [JsonAdapter] for [BearerTokenAttributes].
 *
 * @see BearerTokenAttributes
 */
class BearerTokenAttributesJsonAdapter(
  moshi: o
) : JsonAdapter<BearerTokenAttributes>() {
  /**
   * Index 0 is token and 1 is expiresIn, matching the when branches in fromJson.
   */
  private val options: JsonReader.a = JsonReader.a.a("token", "expiresIn")

  private val stringAdapter: JsonAdapter<String> =
      moshi.c(String::class.java, emptySet(), "token")

  /**
   * Primitive long adapter; a JSON null for expiresIn is rejected below instead of becoming zero.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.c(Long::class.javaPrimitiveType, emptySet(),
      "expiresIn")

  public override fun toJson(writer: JsonWriter, value_: BearerTokenAttributes?): Unit {
    // Null is refused here; wrap with nullSafe() to write a nullable value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("token")
    stringAdapter.toJson(writer, value_.token)
    writer.m("expiresIn")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.g()
  }

  public override fun fromJson(reader: JsonReader): BearerTokenAttributes {
    var token: String? = null
    var expiresIn: Long? = null
    reader.c()
    // Keys may arrive in any order; each recognised one overwrites its local, so a repeated key
    // keeps the last value.
    while (reader.i()) {
      when (reader.R(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("token",
            "token", reader)
        1 -> expiresIn = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("expiresIn",
            "expiresIn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.V()
          // Unknown keys and their values are skipped so added server fields do not break parsing.
          reader.X()
        }
      }
    }
    reader.f()
    // Both fields are required; a missing one throws with the reader path instead of using a
    // default.
    return BearerTokenAttributes(
        token = token ?: throw JsonErrors.missingProperty("token", "token", reader),
        expiresIn = expiresIn ?: throw JsonErrors.missingProperty("expiresIn", "expiresIn",
            reader)
    )
  }

  public override fun toString(): String = ErrorMessages.format(43,
      "GeneratedJsonAdapter(BearerTokenAttributes)", "toString(...)")}
