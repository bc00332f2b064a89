/*
 * Reads and writes NextLevelStats as a JSON object for Moshi. Each property's value goes to an
 * adapter that is looked up once from the Moshi instance when this adapter is built. fromJson
 * matches names against a fixed options list and collects values into nullable locals. It builds
 * the object only after the whole JSON object is read and every required property has been seen.
 * toJson emits all six properties in a fixed order, and the three nullable strings share one
 * adapter for both reading and writing.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as TypeUtils

class NextLevelStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextLevelStats>() {
  /**
   * The position of each name fixes the index that selectName returns in fromJson, so reordering
   * these names means renumbering the when branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionText", "criteriaMet", "nextJourneyLevelTitle",
      "nextLevelId", "nextMinOpsCompleted", "nextMinOverallRating")

  /**
   * Used only for actionText, which fromJson never lets be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "actionText")

  /**
   * Parameterized as a MutableList of CriteriaMet, so Moshi supplies a list adapter that passes
   * each element through the CriteriaMet adapter.
   */
  private val mutableListOfCriteriaMetAdapter: JsonAdapter<List<CriteriaMet>> =
      moshi.adapter(TypeUtils.newParameterizedType(MutableList::class.java, CriteriaMet::class.java), emptySet(), "criteriaMet")

  /**
   * Shared by nextJourneyLevelTitle, nextMinOpsCompleted and nextMinOverallRating, all of which
   * may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(),
      "nextJourneyLevelTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "nextLevelId")

  override fun toJson(
    writer: JsonWriter,
    value_: NextLevelStats?
  ) {
    // Null is refused rather than written, so callers serializing an optional NextLevelStats need
    // the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionText")
    stringAdapter.toJson(writer, value_.actionText)

    writer.name("criteriaMet")
    mutableListOfCriteriaMetAdapter.toJson(writer, value_.criteriaMet)

    writer.name("nextJourneyLevelTitle")
    // When the title is null, whether the name appears with a JSON null or is dropped depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.nextJourneyLevelTitle)

    writer.name("nextLevelId")
    intAdapter.toJson(writer, value_.nextLevelId)

    writer.name("nextMinOpsCompleted")
    nullableStringAdapter.toJson(writer, value_.nextMinOpsCompleted)

    writer.name("nextMinOverallRating")
    nullableStringAdapter.toJson(writer, value_.nextMinOverallRating)

    writer.endObject()
  }

  override fun toString(): String = ErrorMessages.build(36, "GeneratedJsonAdapter(NextLevelStats)", "toString(...)")

  /**
   * Keys may come in any order, and a name that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): NextLevelStats {
    reader.beginObject()

    var actionText: String? = null
    var criteriaMet: List<CriteriaMet>? = null
    var nextJourneyLevelTitle: String? = null
    var nextLevelId: Int? = null
    var nextMinOpsCompleted: String? = null
    var nextMinOverallRating: String? = null

    // For input {"nextLevelId":3}, selectName returns index 3 and branch 3 stores 3; any name not
    // in options gives -1.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          actionText = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here at once, and the error names the
          // property and the reader path; a missing key is caught only after endObject.
          if (actionText == null) {
            throw JsonErrors.unexpectedNull("actionText", "actionText", reader)
          }
        }

        1 -> {
          criteriaMet = mutableListOfCriteriaMetAdapter.fromJson(reader)
          if (criteriaMet == null) {
            throw JsonErrors.unexpectedNull("criteriaMet", "criteriaMet", reader)
          }
        }

        2 -> {
          // No null check here, so an explicit null and an absent key both leave the title null.
          nextJourneyLevelTitle = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          nextLevelId = intAdapter.fromJson(reader)
          if (nextLevelId == null) {
            throw JsonErrors.unexpectedNull("nextLevelId", "nextLevelId", reader)
          }
        }

        4 -> {
          nextMinOpsCompleted = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          nextMinOverallRating = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after the object closes, so an input without actionText
    // fails with a missing-property error once all of it has been read.
    if (actionText == null) {
      throw JsonErrors.missingProperty("actionText", "actionText", reader)
    }

    if (criteriaMet == null) {
      throw JsonErrors.missingProperty("criteriaMet", "criteriaMet", reader)
    }

    if (nextLevelId == null) {
      throw JsonErrors.missingProperty("nextLevelId", "nextLevelId", reader)
    }

    // The locals are smart-cast to non-null here because each check above throws on null.
    return NextLevelStats(actionText, criteriaMet, nextJourneyLevelTitle, nextLevelId, nextMinOpsCompleted,
        nextMinOverallRating)
  }
}
