/*
 * Converts OrderInfo to and from a JSON object with integer keys points and cost. fromJson looks
 * up each key in a fixed option table, holds the values in nullable locals, skips unknown keys and
 * builds OrderInfo only after endObject, once both keys were seen. toJson writes both keys in a
 * fixed order, and one Int adapter serves both fields.
 */
package com.quavora.veryable.models.vault.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points", "cost")

  /**
   * The same Int adapter reads and writes both points and cost; the trailing name only labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "points")

  override fun toString(): String = "GeneratedJsonAdapter(OrderInfo)"

  override fun fromJson(reader: JsonReader): OrderInfo {
    var points: Int? = null
    var cost: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for points, 1 for cost and -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        1 -> cost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so {"points":5} fails here with missingProperty for
    // cost.
    return OrderInfo(
        points = points ?: throw Util.missingProperty("points", "points", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    intAdapter.toJson(writer, value.points)
    writer.name("cost")
    intAdapter.toJson(writer, value.cost)
    writer.endObject()
  }
}
