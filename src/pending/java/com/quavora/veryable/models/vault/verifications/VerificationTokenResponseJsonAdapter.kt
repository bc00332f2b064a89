package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ef5
import unnamed.kfb

/**
 * Moshi adapter for VerificationTokenResponse; keys are matched by position in options.
 */
class VerificationTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationTokenResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("customerVerificationToken", "customerId",
      "authorizationOrgBearerToken")

  /**
   * One String adapter serves both token fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerVerificationToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customerId")

  override fun toJson(writer: ef5, value_: VerificationTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("customerVerificationToken")
    stringAdapter.toJson(writer, value_.customerVerificationToken)
    writer.m("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.m("authorizationOrgBearerToken")
    stringAdapter.toJson(writer, value_.authorizationOrgBearerToken)
    writer.g()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerificationTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerificationTokenResponse {
    var customerVerificationToken: String? = null
    var customerId: Int? = null
    var authorizationOrgBearerToken: String? = null
    reader.c()
    while (reader.i()) {
      // Indexes 0, 1 and 2 follow the key order in options, so reordering that list changes which
      // field each value lands in.
      when(reader.R(options)) {
        // An explicit JSON null fails at once for that key, before the object ends.
        0 -> customerVerificationToken = stringAdapter.fromJson(reader) ?: throw
            kfb.m("customerVerificationToken", "customerVerificationToken",
            reader)
        1 -> customerId = intAdapter.fromJson(reader) ?: throw
            kfb.m("customerId", "customerId", reader)
        2 -> authorizationOrgBearerToken = stringAdapter.fromJson(reader) ?: throw
            kfb.m("authorizationOrgBearerToken", "authorizationOrgBearerToken",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.V()
          reader.X()
        }
        else -> {
          // Unreachable.
        }
      }
    }
    // Locals stay null while a key has not been seen; after the object ends, each missing key
    // throws, naming the first absent field.
    reader.f()
    return VerificationTokenResponse(
        customerVerificationToken = customerVerificationToken ?: throw
            kfb.g("customerVerificationToken", "customerVerificationToken",
            reader),
        customerId = customerId ?: throw kfb.g("customerId", "customerId",
            reader),
        authorizationOrgBearerToken = authorizationOrgBearerToken ?: throw
            kfb.g("authorizationOrgBearerToken",
            "authorizationOrgBearerToken", reader)
    )
  }
}
