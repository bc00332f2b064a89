/*
 * Converts RichMerchantData to and from a JSON object using Moshi. fromJson reads the five keys in
 * any order, skips unknown keys, and accepts absence or null for every field. toJson writes all
 * five keys in a fixed order. The address value is delegated to the adapter that Moshi resolves
 * for RichMerchantAddress, so that adapter's rules apply to the nested object.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RichMerchantDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichMerchantData>() {
  /**
   * The indices follow this order: name 0 through address 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "website", "logo", "category", "address")

  /**
   * This single nullable String adapter handles name, website, logo and category.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
    )

  private val nullableRichMerchantAddressAdapter: JsonAdapter<RichMerchantAddress?> =
    moshi.adapter(
      RichMerchantAddress::class.java,
      emptySet(),
      "address",
    )

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(RichMerchantData)") }

  override fun fromJson(reader: JsonReader): RichMerchantData {
    var name: String? = null
    var website: String? = null
    var logo: String? = null
    var category: String? = null
    var address: RichMerchantAddress? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 marks an unlisted key, whose name and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> website = nullableStringAdapter.fromJson(reader)
        2 -> logo = nullableStringAdapter.fromJson(reader)
        3 -> category = nullableStringAdapter.fromJson(reader)
        // Any exception that the nested adapter throws propagates and aborts the parse of the
        // whole object.
        4 -> address = nullableRichMerchantAddressAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is checked here, so an empty object {} produces an instance whose fields are all
    // null.
    return RichMerchantData(
      name = name,
      website = website,
      logo = logo,
      category = category,
      address = address,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: RichMerchantData?,
  ) {
    // A null top-level value is rejected. To write null values, wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("address")
    // The nested address is written through its own adapter inside this same object.
    nullableRichMerchantAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
