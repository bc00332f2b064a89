/*
 * Converts MonthlyLeaderBoard to and from a JSON object with firstTier and secondTier arrays. Both
 * arrays go through one list adapter, whose elements use Moshi's adapter for LeaderBoardItem.
 * fromJson requires both keys and rejects null for either, and toJson writes firstTier before
 * secondTier.
 */
package com.quavora.veryable.models.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class MonthlyLeaderBoardJsonAdapter(moshi: Moshi) : JsonAdapter<MonthlyLeaderBoard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstTier", "secondTier")

  /**
   * Kotlin's List and MutableList both map to java.util.List, so this parameterized type matches
   * the declared List properties.
   */
  private val mutableListOfLeaderBoardItemAdapter: JsonAdapter<List<LeaderBoardItem>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LeaderBoardItem::class.java),
      emptySet(), "firstTier")

  /**
   * 40 is 21 for the prefix, 18 for MonthlyLeaderBoard and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MonthlyLeaderBoard").append(')') }

  override fun fromJson(reader: JsonReader): MonthlyLeaderBoard {
    var firstTier: List<LeaderBoardItem>? = null
    var secondTier: List<LeaderBoardItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list, but an absent key or a null is not.
        0 -> firstTier = mutableListOfLeaderBoardItemAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("firstTier", "firstTier", reader)
        1 -> secondTier = mutableListOfLeaderBoardItemAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("secondTier", "secondTier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonthlyLeaderBoard(
        firstTier = firstTier ?: throw JsonErrors.missingProperty("firstTier", "firstTier", reader),
        secondTier = secondTier ?: throw JsonErrors.missingProperty("secondTier", "secondTier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyLeaderBoard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstTier")
    mutableListOfLeaderBoardItemAdapter.toJson(writer, value_.firstTier)
    writer.name("secondTier")
    mutableListOfLeaderBoardItemAdapter.toJson(writer, value_.secondTier)
    writer.endObject()
  }
}
