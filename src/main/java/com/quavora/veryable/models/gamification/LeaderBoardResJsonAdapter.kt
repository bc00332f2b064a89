/*
 * Converts LeaderBoardRes to and from JSON, and hands the nested monthlyLeaderboard object to the
 * adapter Moshi supplies for MonthlyLeaderBoard. fromJson reads keys in any order into nullable
 * locals and drops unknown keys. After the object closes, it throws for any of the eight fields
 * that never appeared. toJson always emits all eight in declaration order, and the Int, String,
 * Boolean and MonthlyLeaderBoard adapters are built once in the constructor and reused on every
 * call.
 */
package com.quavora.veryable.models.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class LeaderBoardResJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderBoardRes>() {
  /**
   * A key's position in this list is the index selectName returns, and index 7 holds the JSON
   * spelling monthlyLeaderboard, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "rank",
      "totalPoints", "stepsAway", "operatorsClubCutoff", "isOperatorsClubOn", "monthlyLeaderboard")

  /**
   * Serves all five Int fields, though the lookup is labelled id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOperatorsClubOn")

  /**
   * Resolved at construction, so Moshi must be able to supply a MonthlyLeaderBoard adapter when
   * this adapter is created.
   */
  private val monthlyLeaderBoardAdapter: JsonAdapter<MonthlyLeaderBoard> =
      moshi.adapter(MonthlyLeaderBoard::class.java, emptySet(), "monthlyLeaderBoard")

  /**
   * 36 is 21 for the prefix, 14 for LeaderBoardRes and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LeaderBoardRes").append(')') }

  /**
   * Example: an object with all eight keys plus an unknown key named extra parses, and extra is
   * skipped. The same object without rank is read to its end and then throws missingProperty for
   * rank.
   */
  override fun fromJson(reader: JsonReader): LeaderBoardRes {
    var id: Int? = null
    var fullName: String? = null
    var rank: Int? = null
    var totalPoints: Int? = null
    var stepsAway: Int? = null
    var operatorsClubCutoff: Int? = null
    var isOperatorsClubOn: Boolean? = null
    var monthlyLeaderBoard: MonthlyLeaderBoard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("fullName",
            "fullName", reader)
        2 -> rank = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("rank", "rank", reader)
        3 -> totalPoints = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("totalPoints",
            "totalPoints", reader)
        4 -> stepsAway = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("stepsAway",
            "stepsAway", reader)
        5 -> operatorsClubCutoff = intAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("operatorsClubCutoff", "operatorsClubCutoff", reader)
        6 -> isOperatorsClubOn = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("isOperatorsClubOn", "isOperatorsClubOn", reader)
        // Error calls pass the property name first and the JSON name second, and the two differ
        // only for this field.
        7 -> monthlyLeaderBoard = monthlyLeaderBoardAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("monthlyLeaderBoard", "monthlyLeaderboard", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaderBoardRes(
        id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
        fullName = fullName ?: throw JsonErrors.missingProperty("fullName", "fullName", reader),
        rank = rank ?: throw JsonErrors.missingProperty("rank", "rank", reader),
        totalPoints = totalPoints ?: throw JsonErrors.missingProperty("totalPoints", "totalPoints", reader),
        stepsAway = stepsAway ?: throw JsonErrors.missingProperty("stepsAway", "stepsAway", reader),
        operatorsClubCutoff = operatorsClubCutoff ?: throw JsonErrors.missingProperty("operatorsClubCutoff",
            "operatorsClubCutoff", reader),
        isOperatorsClubOn = isOperatorsClubOn ?: throw JsonErrors.missingProperty("isOperatorsClubOn",
            "isOperatorsClubOn", reader),
        monthlyLeaderBoard = monthlyLeaderBoard ?: throw JsonErrors.missingProperty("monthlyLeaderBoard",
            "monthlyLeaderboard", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null, and callers that need a null written wrap
   * the adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: LeaderBoardRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("totalPoints")
    intAdapter.toJson(writer, value_.totalPoints)
    writer.name("stepsAway")
    intAdapter.toJson(writer, value_.stepsAway)
    writer.name("operatorsClubCutoff")
    intAdapter.toJson(writer, value_.operatorsClubCutoff)
    writer.name("isOperatorsClubOn")
    booleanAdapter.toJson(writer, value_.isOperatorsClubOn)
    writer.name("monthlyLeaderboard")
    monthlyLeaderBoardAdapter.toJson(writer, value_.monthlyLeaderBoard)
    writer.endObject()
  }
}
