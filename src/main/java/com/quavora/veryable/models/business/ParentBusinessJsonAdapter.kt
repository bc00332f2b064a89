/*
 * Reads and writes ParentBusiness as a JSON object with a single optional horizontalLogo property,
 * using a String adapter resolved from Moshi that accepts null.
 */
package com.quavora.veryable.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentBusinessJsonAdapter(moshi: Moshi) : JsonAdapter<ParentBusiness>() {
  private val options: JsonReader.Options = JsonReader.Options.of("horizontalLogo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "horizontalLogo")

  override fun toString(): String = "GeneratedJsonAdapter(ParentBusiness)"

  override fun toJson(writer: JsonWriter, value_: ParentBusiness?) {
    // A null ParentBusiness throws here; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("horizontalLogo")
    nullableStringAdapter.toJson(writer, value_.horizontalLogo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ParentBusiness {
    var horizontalLogo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent horizontalLogo and an explicit null both yield null, and a repeated key keeps
        // its last value.
        0 -> horizontalLogo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other property is skipped with its full value, so extra fields do not cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParentBusiness(
        horizontalLogo = horizontalLogo
    )
  }
}
