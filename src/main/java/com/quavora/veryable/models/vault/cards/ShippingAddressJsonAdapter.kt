/*
 * Maps ShippingAddress to and from a JSON object with six string keys. fromJson accepts the keys
 * in any order, sends each to one of two string adapters by its index in options, and holds the
 * values in nullable locals until endObject. Five fields must be present and non-null, while
 * street2 may be null or missing. toJson writes all six keys in a fixed order and passes street2
 * through the nullable adapter.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "city",
      "state", "postalCode", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  /**
   * Used only for street2, so a JSON null there is stored instead of raising unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "street2")

  override fun toString(): String = "GeneratedJsonAdapter(ShippingAddress)"

  override fun fromJson(reader: JsonReader): ShippingAddress {
    var street: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 street, 1 street2, 2 city, 3 state, 4 postalCode, 5
      // country; -1 covers any other key.
      when (reader.selectName(options)) {
        0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        // No null check here, because street2 is the one field that may hold null.
        1 -> street2 = nullableStringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        5 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local still null here means its key never appeared; for example, a missing
    // city throws missingProperty for city.
    return ShippingAddress(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        street2 = street2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingAddress?) {
    // Only a non-null address can be written; callers that hold a nullable value must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("street2")
    nullableStringAdapter.toJson(writer, value.street2)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.endObject()
  }
}
