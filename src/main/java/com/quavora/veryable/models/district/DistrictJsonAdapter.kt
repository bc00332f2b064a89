/*
 * Converts District to and from a JSON object with keys id, district, centralLatLng and
 * randomLatLng. fromJson reads each known key into a nullable local by its index in options and
 * skips unknown keys; id and district must be present and non-null, while the center point and
 * point list go to nested adapters that Moshi resolves for CentralLatLng and RandomLatLng. toJson
 * writes all four keys in a fixed order.
 */
package com.quavora.veryable.models.district

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [District].
 */
public class DistrictJsonAdapter(moshi: Moshi) : JsonAdapter<District>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "district", "centralLatLng",
      "randomLatLng")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "district")

  private val nullableCentralLatLngAdapter: JsonAdapter<CentralLatLng?> =
      moshi.adapter(CentralLatLng::class.java, emptySet(), "centralLatLng")

  /**
   * The element type RandomLatLng makes Moshi read each array element as a RandomLatLng object.
   */
  private val nullableMutableListOfRandomLatLngAdapter: JsonAdapter<MutableList<RandomLatLng>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RandomLatLng::class.java),
      emptySet(), "randomLatLng")

  /**
   * Capacity 30 matches GeneratedJsonAdapter(District): 20 + 1 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter").append('(').append("District").append(')') }

  public override fun fromJson(reader: JsonReader): District {
    var id: Int? = null
    var district: String? = null
    var centralLatLng: CentralLatLng? = null
    var randomLatLng: MutableList<RandomLatLng>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        // Unlike id and district, a JSON null here is accepted and simply stored, so null and an
        // absent key both end as null.
        2 -> centralLatLng = nullableCentralLatLngAdapter.fromJson(reader)
        3 -> randomLatLng = nullableMutableListOfRandomLatLngAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and district throw when missing; for example {"id": 3, "district": "A"} yields null
    // centralLatLng and randomLatLng.
    return District(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        centralLatLng = centralLatLng,
        randomLatLng = randomLatLng
    )
  }

  public override fun toJson(writer: JsonWriter, value_: District?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("centralLatLng")
    nullableCentralLatLngAdapter.toJson(writer, value_.centralLatLng)
    writer.name("randomLatLng")
    nullableMutableListOfRandomLatLngAdapter.toJson(writer, value_.randomLatLng)
    writer.endObject()
  }
}
