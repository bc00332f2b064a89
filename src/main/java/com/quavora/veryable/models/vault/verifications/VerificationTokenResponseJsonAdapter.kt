/*
 * Reads and writes VerificationTokenResponse as a JSON object with three required keys, using one
 * string adapter for both token fields and an int adapter for the id. fromJson collects each field
 * into a nullable local and rejects an explicit JSON null as soon as it is read. It skips unknown
 * keys, and after the object closes it throws for any key that never appeared.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as ef5
import com.squareup.moshi.internal.Util

class VerificationTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationTokenResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("customerVerificationToken", "customerId",
      "authorizationOrgBearerToken")

  /**
   * Shared by both string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerVerificationToken")

  /**
   * Looked up by the primitive int class, yet results still arrive as a nullable Int in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customerId")

  override fun toJson(writer: ef5, value_: VerificationTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerVerificationToken")
    stringAdapter.toJson(writer, value_.customerVerificationToken)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("authorizationOrgBearerToken")
    stringAdapter.toJson(writer, value_.authorizationOrgBearerToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerificationTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerificationTokenResponse {
    var customerVerificationToken: String? = null
    // Null means not yet seen, and each local is checked again when the object closes.
    var customerId: Int? = null
    var authorizationOrgBearerToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options, e.g. "customerId" gives 1.
      when(reader.selectName(options)) {
        0 -> customerVerificationToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerVerificationToken", "customerVerificationToken",
            reader)
        // A JSON null here, as in {"customerId":null}, throws at once instead of counting as
        // missing.
        1 -> customerId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerId", "customerId", reader)
        2 -> authorizationOrgBearerToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizationOrgBearerToken", "authorizationOrgBearerToken",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          // Unreachable.
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"customerId":5} fails on
    // customerVerificationToken first.
    return VerificationTokenResponse(
        customerVerificationToken = customerVerificationToken ?: throw
            Util.missingProperty("customerVerificationToken", "customerVerificationToken",
            reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
            reader),
        authorizationOrgBearerToken = authorizationOrgBearerToken ?: throw
            Util.missingProperty("authorizationOrgBearerToken",
            "authorizationOrgBearerToken", reader)
    )
  }
}
