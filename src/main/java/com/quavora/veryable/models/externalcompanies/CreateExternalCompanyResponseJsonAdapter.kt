/*
 * Converts CreateExternalCompanyResponse to and from a JSON object with the keys businessId and
 * fsVenueId. fromJson walks the object one key at a time and matches each name against the options
 * table by index. It stores each value in a nullable local and builds the result only after
 * endObject, so the two keys may arrive in either order. Unknown keys are skipped, and an explicit
 * null or a missing key for either field throws. toJson writes businessId and then fsVenueId, and
 * rejects a null value.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateExternalCompanyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateExternalCompanyResponse>() {
  /**
   * selectName returns these positions, 0 for businessId and 1 for fsVenueId, so reordering the
   * names here means reordering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessId", "fsVenueId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "businessId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fsVenueId")

  override fun toString(): String = "GeneratedJsonAdapter(CreateExternalCompanyResponse)"

  override fun fromJson(reader: JsonReader): CreateExternalCompanyResponse {
    var businessId: Int? = null
    var fsVenueId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessId",
            "businessId", reader)
        1 -> fsVenueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fsVenueId",
            "fsVenueId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateExternalCompanyResponse(
        businessId = businessId ?: throw Util.missingProperty("businessId", "businessId", reader),
        fsVenueId = fsVenueId ?: throw Util.missingProperty("fsVenueId", "fsVenueId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateExternalCompanyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessId")
    intAdapter.toJson(writer, value.businessId)
    writer.name("fsVenueId")
    stringAdapter.toJson(writer, value.fsVenueId)
    writer.endObject()
  }
}
