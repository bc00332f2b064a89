/*
 * Converts Merchant to and from a JSON object with keys name, category and location. Reading and
 * writing share an options table and two string adapters created once from the Moshi instance.
 * Name and category are required and throw on null or absence, while location may be null or
 * missing.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors

// region - Declarations -

class MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() /* instance JSON adapter class and constructor */ {

  // region - Class Properties -

  private val options: JsonReader.Options =
    JsonReader.Options.of("name", "category", "location")

  /**
   * Serves name and category; the "name" argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "location")

  // endregion - Class Properties -

  // region - JSON Writer -

  override fun toJson(writer: JsonWriter, value_: Merchant?) {
    // A null Merchant cannot be written; wrap with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  // endregion - JSON Writer -

  // region - JSON Reader -

  override fun toString(): String {
    return ErrorMessages.format(0x1E,
      "GeneratedJsonAdapter(Merchant)",
      "toString(...)"
    )
  }

  override fun fromJson(reader: JsonReader): Merchant {
    reader.beginObject()
    var name: String? = null
    var category: String? = null
    var location: String? = null
    while (reader.hasNext()) {
      // Case numbers track the order given to Options.of; -1 is an unlisted key, and a repeated
      // key keeps its last value.
      when (reader.selectName(options)) {
        0 -> name = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("name", "name", reader))
        1 -> category = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("category", "category", reader))
        // Location takes JSON null or a string without error.
        2 -> location = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys surface only here, so {"name":"Shop"} throws missingProperty for
    // category; a missing location yields null.
    return Merchant(
        name = (name ?: throw JsonErrors.missingProperty("name", "name", reader)),
        category = (category ?: throw JsonErrors.missingProperty("category", "category", reader)),
        location = location
    )
  }

  // endregion -  JSON Reader -

}

// endregion - Declarations -
