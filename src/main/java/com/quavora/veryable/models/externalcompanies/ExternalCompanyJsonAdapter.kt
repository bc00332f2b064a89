/*
 * Converts ExternalCompany to and from a JSON object with the keys businessId and businessName.
 * Keys are read in any order and unknown keys are skipped. businessId must be present and
 * non-null, or fromJson throws. businessName goes through a nullable string adapter, so a JSON
 * null and an absent key both leave the name null. toJson passes a null name to that adapter as a
 * JSON null, and it throws when handed a null company.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalCompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalCompany>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessId", "businessName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "businessId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessName")

  override fun toString(): String = "GeneratedJsonAdapter(ExternalCompany)"

  override fun fromJson(reader: JsonReader): ExternalCompany {
    var businessId: Int? = null
    var businessName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessId",
            "businessId", reader)
        // Unlike businessId, there is no null check here, so {"businessId": 7, "businessName":
        // null} decodes to ExternalCompany(7, null).
        1 -> businessName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalCompany(
        businessId = businessId ?: throw Util.missingProperty("businessId", "businessId", reader),
        businessName = businessName
    )
  }

  override fun toJson(writer: JsonWriter, value: ExternalCompany?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessId")
    intAdapter.toJson(writer, value.businessId)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value.businessName)
    writer.endObject()
  }
}
