/*
 * Reads and writes OpResponse as a JSON object with the keys isActiveDistrict, ops and
 * dynamicPromotion. The constructor gets adapters from Moshi, including adapters for Op and
 * DynamicPromotion, so that Moshi instance must be able to supply both. fromJson collects each
 * value into a nullable local and only builds OpResponse after endObject. At that point any key
 * that never appeared raises missingProperty, while an explicit JSON null raises unexpectedNull as
 * soon as it is read. Keys this adapter does not know are skipped, and toJson writes all three
 * keys in a fixed order.
 */
package com.quavora.veryable.models.op

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quavora.veryable.models.marketplace.DynamicPromotion

class OpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isActiveDistrict", "ops",
      "dynamicPromotion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActiveDistrict")

  /**
   * The type MutableList<Op> is built at runtime with Types.newParameterizedType because a Class
   * object cannot carry a generic argument. Moshi uses that type to find the adapter for Op
   * elements.
   */
  private val mutableListOfOpAdapter: JsonAdapter<MutableList<Op>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Op::class.java), emptySet(),
      "ops")

  private val dynamicPromotionAdapter: JsonAdapter<DynamicPromotion> =
      moshi.adapter(DynamicPromotion::class.java, emptySet(), "dynamicPromotion")

  override fun fromJson(reader: JsonReader): OpResponse {
    var isActiveDistrict: Boolean? = null
    var ops: MutableList<Op>? = null
    var dynamicPromotion: DynamicPromotion? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws instead of falling back to false.
            isActiveDistrict = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isActiveDistrict", "isActiveDistrict", reader)
        }
        1 -> {
            // An empty array is accepted and gives an empty list; only null is rejected.
            ops = mutableListOfOpAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("ops", "ops", reader)
        }
        2 -> {
            dynamicPromotion = dynamicPromotionAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("dynamicPromotion", "dynamicPromotion", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only here, after the whole object has been read, so the error
    // comes after every other value has been parsed.
    return OpResponse(
        isActiveDistrict = isActiveDistrict ?: throw Util.missingProperty("isActiveDistrict", "isActiveDistrict", reader),
        ops = ops ?: throw Util.missingProperty("ops", "ops", reader),
        dynamicPromotion = dynamicPromotion ?: throw Util.missingProperty("dynamicPromotion", "dynamicPromotion", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: OpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isActiveDistrict")
    booleanAdapter.toJson(writer, value_.isActiveDistrict)
    writer.name("ops")
    // OpResponse exposes ops as a read-only List, but this adapter is typed for MutableList, so
    // each write makes a mutable copy of the list.
    mutableListOfOpAdapter.toJson(writer, value_.ops.toMutableList())
    writer.name("dynamicPromotion")
    dynamicPromotionAdapter.toJson(writer, value_.dynamicPromotion)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 10 for "OpResponse" and 1 for ")".
   */
  override fun toString(): String =
      buildString(32) {
        append("GeneratedJsonAdapter(")
        append("OpResponse")
        append(')')
      }
}
