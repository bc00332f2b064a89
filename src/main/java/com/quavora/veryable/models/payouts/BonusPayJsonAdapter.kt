/*
 * Reads and writes BonusPay as a JSON object with the keys bonusHours and bonusRate, using Moshi's
 * primitive double and int adapters. fromJson collects both values into nullable locals and builds
 * the object after endObject. It fails if either key is absent or null and skips unknown keys.
 * toJson requires a non-null value.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

import java.io.IOException

class BonusPayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BonusPay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bonusHours", "bonusRate")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "bonusHours")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bonusRate")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BonusPay {
    var bonusHours: Double? = null
    var bonusRate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 maps to bonusHours and 1 to bonusRate, following the order in options; -1 means a key
      // that is not in the table.
      when (reader.selectName(options)) {
        0 -> bonusHours = doubleAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("bonusHours", "bonusHours", reader)
        // bonusRate is read through the int adapter, so a fractional value such as 12.5 throws
        // instead of being truncated.
        1 -> bonusRate = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("bonusRate",
            "bonusRate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BonusPay(
        bonusHours = bonusHours ?: throw JsonErrors.missingProperty("bonusHours", "bonusHours", reader),
        bonusRate = bonusRate ?: throw JsonErrors.missingProperty("bonusRate", "bonusRate", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BonusPay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonusHours")
    doubleAdapter.toJson(writer, value_.bonusHours)
    writer.name("bonusRate")
    intAdapter.toJson(writer, value_.bonusRate)
    writer.endObject()
  }

  /**
   * The capacity of 30 matches the label length: 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BonusPay").append(')') }
}
