/*
 * Converts Brand to and from JSON objects with the keys brand_code, name, image_url and selected.
 * Writing emits all four keys. Reading matches each key to an index through options, requires
 * brand_code and name to be present and non-null, and skips unknown keys. It then builds the Brand
 * and sets selected afterward, since selected is not a constructor parameter.
 */
package com.quavora.veryable.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as JsonOutputWriter

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
  /**
   * Index order here must match the when branches in fromJson: 0 brand_code, 1 name, 2 image_url,
   * 3 selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_code", "name", "image_url",
      "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "selected")

  override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(").append("Brand").append(')').toString()

  /**
   * A null Brand throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonOutputWriter, value_: Brand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_code")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Brand {
    var brandCode: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for brand_code fails at once, while a missing key fails only after the
          // whole object is read.
          brandCode = stringAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("brandCode", "brand_code", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("name", "name", reader)
        }
        // image_url may be absent or null; both leave imageUrl null.
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          selected = booleanAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("selected", "selected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Brand(
        brandCode = brandCode ?: throw JsonErrors.missingProperty("brandCode", "brand_code", reader),
        name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
        imageUrl = imageUrl
    ).apply {
      // If selected was missing, the default false stays, so {"brand_code":"a","name":"b"} yields
      // an unselected Brand.
      this.selected = selected ?: this.selected
    }
  }
}
