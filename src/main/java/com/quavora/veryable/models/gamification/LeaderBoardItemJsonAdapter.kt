/*
 * Converts LeaderBoardItem to and from a JSON object with the keys operatorId, fullName,
 * totalPoints and rank. fromJson matches each key through the options table, fills nullable locals
 * and skips unknown keys. Only after the closing brace does it check that all four keys were
 * present. toJson writes the four keys in a fixed order, and one Int adapter serves all three
 * numeric fields.
 */
package com.quavora.veryable.models.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class LeaderBoardItemJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderBoardItem>() {
  /**
   * Indexes 0 to 3 from selectName follow this order, so the when branches in fromJson must stay
   * in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operatorId", "fullName", "totalPoints",
      "rank")

  /**
   * Also used for totalPoints and rank, though the lookup is labelled operatorId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "operatorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LeaderBoardItem").append(')') }

  override fun fromJson(reader: JsonReader): LeaderBoardItem {
    var operatorId: Int? = null
    var fullName: String? = null
    var totalPoints: Int? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the inner adapter fails here at once, while an absent key fails later, in
        // the constructor call. A repeated key keeps its last value.
        0 -> operatorId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("operatorId",
            "operatorId", reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("fullName",
            "fullName", reader)
        2 -> totalPoints = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("totalPoints",
            "totalPoints", reader)
        3 -> rank = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("rank", "rank", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reading to the closing brace first means a missing key is reported only after every present
    // key has been consumed.
    reader.endObject()
    return LeaderBoardItem(
        operatorId = operatorId ?: throw JsonErrors.missingProperty("operatorId", "operatorId", reader),
        fullName = fullName ?: throw JsonErrors.missingProperty("fullName", "fullName", reader),
        totalPoints = totalPoints ?: throw JsonErrors.missingProperty("totalPoints", "totalPoints", reader),
        rank = rank ?: throw JsonErrors.missingProperty("rank", "rank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaderBoardItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorId")
    intAdapter.toJson(writer, value_.operatorId)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("totalPoints")
    intAdapter.toJson(writer, value_.totalPoints)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
