/*
 * Reads and writes AscenOnboardingLink as a JSON object whose only field, "onboardingLink", is a
 * string handled by Moshi's String adapter. Unknown keys are skipped with their values, and if the
 * key appears twice the last value wins because each match overwrites the local variable.
 */
package com.quavora.veryable.models.ascen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet

class AscenOnboardingLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AscenOnboardingLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onboardingLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet,
        "onboardingLink")

  /**
   * Null input throws rather than writing JSON null; callers that need null must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AscenOnboardingLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboardingLink")
    this.stringAdapter.toJson(writer, value_.onboardingLink)
    writer.endObject()
  }

  override fun toString(): String = ErrorMessages.build(41, "GeneratedJsonAdapter(AscenOnboardingLink)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): AscenOnboardingLink? {
    reader.beginObject()
    var onboardingLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null link throws at once, while an absent key is reported later by
        // missingProperty, so both cases fail but with different messages.
        0 -> onboardingLink = this.stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                  "onboardingLink", "onboardingLink", reader)
      }
    }
    reader.endObject()
    return AscenOnboardingLink(
        onboardingLink = onboardingLink ?: throw JsonErrors.missingProperty("onboardingLink", "onboardingLink",
                reader)
    )
  }
}
