/*
 * Reads and writes ChatConnectionToken as a JSON object with one key, token. Because token is
 * nullable, neither direction rejects null or absence: a missing key and an explicit null both
 * produce token = null, and toJson passes a null token straight to the string adapter. Any other
 * keys are skipped.
 */
package com.quavora.veryable.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ChatConnectionTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ChatConnectionToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun toJson(writer: JsonWriter, value_: ChatConnectionToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ChatConnectionToken").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatConnectionToken {
    var result0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // token
          result0 = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName consumes the unknown member's whole value, including nested
          // arrays or objects, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = ChatConnectionToken(
        token = result0
    )
    return result
  }
}
