/*
 * Converts RichMerchantAddress to and from a JSON object through Moshi's streaming reader and
 * writer. fromJson accepts keys in any order, skips unknown ones, and requires city, state and
 * country to be present and non-null, while street may be absent or null. toJson writes the four
 * keys in a fixed order. Both directions share the two string adapters that Moshi resolves once at
 * construction.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class RichMerchantAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichMerchantAddress>() {
  /**
   * The position of each name is the index that selectName returns: street 0, city 1, state 2,
   * country 3. Reordering this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "state", "country")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "street",
    )

  /**
   * This one non-null adapter serves city, state and country alike.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "city",
    )

  /**
   * The capacity of 41 equals the length of the text that is appended.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(RichMerchantAddress)") }

  override fun fromJson(reader: JsonReader): RichMerchantAddress {
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options, such as "zip", yields -1, and both its name and its value are
      // skipped so that the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> street = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here at once, while a key that is
        // absent is caught only after endObject.
        1 ->
          city = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("city", "city", reader)
        2 ->
          state = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("state", "state", reader)
        3 ->
          country = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("country", "country", reader)
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared. A repeated key keeps its last
    // value.
    return RichMerchantAddress(
      city = city ?: throw JsonErrors.missingProperty("city", "city", reader),
      state = state ?: throw JsonErrors.missingProperty("state", "state", reader),
      country = country ?: throw JsonErrors.missingProperty("country", "country", reader),
      street = street,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: RichMerchantAddress?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
