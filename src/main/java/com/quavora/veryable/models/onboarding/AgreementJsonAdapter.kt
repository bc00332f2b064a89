/*
 * Reads and writes Agreement as a JSON object with the keys name, revisionId and url. fromJson
 * collects each key into a nullable local in any order, ignores unknown keys, and builds the
 * Agreement only after the object closes. toJson emits the three keys in a fixed order. One String
 * adapter serves both name and url.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

public class AgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Agreement>() {
  /**
   * Key order here fixes the indices selectName returns: 0 name, 1 revisionId, 2 url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "revisionId", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "revisionId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter").append('(').append("Agreement").append(')') }

  public override fun fromJson(reader: JsonReader): Agreement {
    var name: String? = null
    var revisionId: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails at once rather than waiting for the
        // missing-key check below.
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
        1 -> revisionId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("revisionId", "revisionId",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("url", "url", reader)
        else -> {
             }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which raises missingProperty here; a
    // repeated key keeps its last value.
    return Agreement(
        name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
        revisionId = revisionId ?: throw JsonErrors.missingProperty("revisionId", "revisionId", reader),
        url = url ?: throw JsonErrors.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Agreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("revisionId")
    intAdapter.toJson(writer, value_.revisionId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
