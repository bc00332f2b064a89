/*
 * Converts Address to and from a JSON object keyed by its six property names. Both directions
 * share an options table and string adapters built once from the Moshi instance. Writing emits
 * keys in a fixed order. Reading accepts any order, skips unknown keys, and builds the Address
 * only after the object is fully consumed.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors

// region - Declarations -

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() /* instance JSON adapter class and constructor */ {

  // region - Class Properties -

  private val options: JsonReader.Options =
    JsonReader.Options.of("street", "street2", "city", "state", "postalCode", "country")

  /**
   * The third argument names the field Moshi reports in errors; this adapter serves all five
   * required fields.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "street")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "street2")

  // endregion - Class Properties -

  // region - JSON Writer -

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // Null cannot be written; callers holding nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("street2")
    nullableStringAdapter.toJson(writer, value_.street2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  // endregion - JSON Writer -

  // region - JSON Reader -

  override fun toString(): String {
    return ErrorMessages.format(0x1D,
      "GeneratedJsonAdapter(Address)",
      "toString(...)"
    )
  }

  override fun fromJson(reader: JsonReader): Address {
    reader.beginObject()
    var street: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so case numbers must match the order passed
      // to Options.of, and -1 marks an unlisted key; a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> street = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("street", "street", reader))
        // A JSON null is accepted here, unlike the required fields, which throw unexpectedNull.
        1 -> street2 = nullableStringAdapter.fromJson(reader)
        2 -> city = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("city", "city", reader))
        3 -> state = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("state", "state", reader))
        4 -> postalCode = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("postalCode", "postalCode", reader))
        5 -> country = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("country", "country", reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding both name and value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here never appeared, so missingProperty is thrown; for example
    // {"street":"1 Main"} fails on city, while an absent street2 just stays null.
    return Address(
        street = (street ?: throw JsonErrors.missingProperty("street", "street", reader)),
        street2 = street2,
        city = (city ?: throw JsonErrors.missingProperty("city", "city", reader)),
        state = (state ?: throw JsonErrors.missingProperty("state", "state", reader)),
        postalCode = (postalCode ?: throw JsonErrors.missingProperty("postalCode", "postalCode", reader)),
        country = (country ?: throw JsonErrors.missingProperty("country", "country", reader))
    )
  }

  // endregion -  JSON Reader -

}

// endregion - Declarations -
