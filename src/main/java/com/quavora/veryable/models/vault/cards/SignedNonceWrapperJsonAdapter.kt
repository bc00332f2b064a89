/*
 * Reads and writes SignedNonceWrapper as a JSON object with one string key, signedNonce. fromJson
 * scans every key, keeps signedNonce, and skips any other key along with its value. After
 * endObject it demands that the value was seen. toJson refuses a null wrapper and writes the
 * single field.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SignedNonceWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SignedNonceWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("signedNonce")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signedNonce")

  override fun toString(): String = "GeneratedJsonAdapter(SignedNonceWrapper)"

  override fun fromJson(reader: JsonReader): SignedNonceWrapper {
    var signedNonce: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is signedNonce and -1 is any other key; a repeated signedNonce key keeps the last
      // value.
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent key fails later at construction.
        0 -> signedNonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "signedNonce", "signedNonce", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object never contained signedNonce, for example {}, missingProperty is thrown here.
    return SignedNonceWrapper(
        signedNonce = signedNonce ?: throw Util.missingProperty("signedNonce", "signedNonce",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignedNonceWrapper?) {
    // Only non-null wrappers can be written; a nullable value needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signedNonce")
    stringAdapter.toJson(writer, value.signedNonce)
    writer.endObject()
  }
}
