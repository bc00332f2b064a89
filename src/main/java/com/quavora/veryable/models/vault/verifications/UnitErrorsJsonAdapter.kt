/*
 * Converts UnitErrors to and from a JSON object with one "errors" key, passing the list itself to
 * a Moshi adapter for List<UnitError>. Writing always emits that key, and reading skips any other
 * key.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as ef5
import com.squareup.moshi.Types

class UnitErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfUnitErrorAdapter: JsonAdapter<List<UnitError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitError::class.java), emptySet(),
      "errors")

  override fun toJson(writer: ef5, value_: UnitErrors?) {
    // Only non-null values are written here; a nullable value needs the nullSafe() wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfUnitErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UnitErrors").append(')') }

  override fun fromJson(reader: JsonReader): UnitErrors {
    // Stays null when the key is absent, so {} reads as UnitErrors(null).
    var errors: List<UnitError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // If "errors" appears twice, the later value replaces the earlier one.
          errors = nullableListOfUnitErrorAdapter.fromJson(reader)
        }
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
    return UnitErrors(
        errors
    )
  }
}
