/*
 * Converts OverallStats to and from a JSON object for Moshi. Each value is handled by one of four
 * adapters obtained from the Moshi instance when this adapter is built. fromJson walks the
 * object's names and fills nullable locals by index. After the object closes, it rejects any
 * required property that never appeared and then calls the constructor. toJson writes all ten
 * properties in declaration order; only reliability and tierColor may be null, and the other eight
 * are required.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class OverallStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverallStats>() {
  /**
   * The position of each name sets the index that selectName returns, and the when branches in
   * fromJson depend on it; for example, tierColor is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attitudeRating", "opsCompleted", "overallRating",
      "qualityProficiencyRating", "ratingsCount", "reliability", "safetyRating", "tierColor", "timelinessRating",
      "totalEarnings")

  /**
   * Serves all six Double properties, each of which is required.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(kotlin.Double::class.java, emptySet(), "attitudeRating")

  /**
   * Serves opsCompleted and ratingsCount, both required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "opsCompleted")

  /**
   * javaObjectType asks for the boxed Integer type, whose adapter accepts JSON null, so
   * reliability may be null or absent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(),
      "reliability")

  /**
   * Used only for tierColor.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "tierColor")

  override fun toJson(
    writer: JsonWriter,
    value_: OverallStats?
  ) {
    // Null is refused rather than written, so callers serializing an optional OverallStats need
    // the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attitudeRating")
    doubleAdapter.toJson(writer, value_.attitudeRating)

    writer.name("opsCompleted")
    intAdapter.toJson(writer, value_.opsCompleted)

    writer.name("overallRating")
    doubleAdapter.toJson(writer, value_.overallRating)

    writer.name("qualityProficiencyRating")
    doubleAdapter.toJson(writer, value_.qualityProficiencyRating)

    writer.name("ratingsCount")
    intAdapter.toJson(writer, value_.ratingsCount)

    writer.name("reliability")
    // When reliability is null, whether its name is emitted depends on the writer's serializeNulls
    // setting.
    nullableIntAdapter.toJson(writer, value_.reliability)

    writer.name("safetyRating")
    doubleAdapter.toJson(writer, value_.safetyRating)

    writer.name("tierColor")
    nullableStringAdapter.toJson(writer, value_.tierColor)

    writer.name("timelinessRating")
    doubleAdapter.toJson(writer, value_.timelinessRating)

    writer.name("totalEarnings")
    doubleAdapter.toJson(writer, value_.totalEarnings)

    writer.endObject()
  }

  override fun toString(): String = ErrorMessages.build(34, "GeneratedJsonAdapter(OverallStats)", "toString(...)")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value before the
   * required checks run.
   */
  override fun fromJson(reader: JsonReader): OverallStats {
    reader.beginObject()

    var attitudeRating: Double? = null
    var opsCompleted: Int? = null
    var overallRating: Double? = null
    var qualityProficiencyRating: Double? = null
    var ratingsCount: Int? = null
    var reliability: Int? = null
    var safetyRating: Double? = null
    var tierColor: String? = null
    var timelinessRating: Double? = null
    var totalEarnings: Double? = null

    while (reader.hasNext()) {
      // For {"ratingsCount":12,"extra":1}, ratingsCount maps to index 4 and is stored as 12, while
      // extra gives -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          attitudeRating = doubleAdapter.fromJson(reader)
          // A key present with a JSON null fails here with unexpectedNull, which names the
          // property and the reader path; a key that is left out is caught later by
          // missingProperty.
          if (attitudeRating == null) {
            throw JsonErrors.unexpectedNull("attitudeRating", "attitudeRating", reader)
          }
        }

        1 -> {
          opsCompleted = intAdapter.fromJson(reader)
          if (opsCompleted == null) {
            throw JsonErrors.unexpectedNull("opsCompleted", "opsCompleted", reader)
          }
        }

        2 -> {
          overallRating = doubleAdapter.fromJson(reader)
          if (overallRating == null) {
            throw JsonErrors.unexpectedNull("overallRating", "overallRating", reader)
          }
        }

        3 -> {
          qualityProficiencyRating = doubleAdapter.fromJson(reader)
          if (qualityProficiencyRating == null) {
            throw JsonErrors.unexpectedNull("qualityProficiencyRating", "qualityProficiencyRating", reader)
          }
        }

        4 -> {
          ratingsCount = intAdapter.fromJson(reader)
          if (ratingsCount == null) {
            throw JsonErrors.unexpectedNull("ratingsCount", "ratingsCount", reader)
          }
        }

        5 -> {
          // No null check here, so an explicit null and an absent key both leave reliability null.
          reliability = nullableIntAdapter.fromJson(reader)
        }

        6 -> {
          safetyRating = doubleAdapter.fromJson(reader)
          if (safetyRating == null) {
            throw JsonErrors.unexpectedNull("safetyRating", "safetyRating", reader)
          }
        }

        7 -> {
          tierColor = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          timelinessRating = doubleAdapter.fromJson(reader)
          if (timelinessRating == null) {
            throw JsonErrors.unexpectedNull("timelinessRating", "timelinessRating", reader)
          }
        }

        9 -> {
          totalEarnings = doubleAdapter.fromJson(reader)
          if (totalEarnings == null) {
            throw JsonErrors.unexpectedNull("totalEarnings", "totalEarnings", reader)
          }
        }
      }
    }
    // endObject runs before the required checks, so a missing property is reported only after the
    // whole object has been read.
    reader.endObject()
    if (attitudeRating == null) {
      throw JsonErrors.missingProperty("attitudeRating", "attitudeRating", reader)
    }

    if (opsCompleted == null) {
      throw JsonErrors.missingProperty("opsCompleted", "opsCompleted", reader)
    }

    if (overallRating == null) {
      throw JsonErrors.missingProperty("overallRating", "overallRating", reader)
    }

    if (qualityProficiencyRating == null) {
      throw JsonErrors.missingProperty("qualityProficiencyRating", "qualityProficiencyRating", reader)
    }

    if (ratingsCount == null) {
      throw JsonErrors.missingProperty("ratingsCount", "ratingsCount", reader)
    }

    if (safetyRating == null) {
      throw JsonErrors.missingProperty("safetyRating", "safetyRating", reader)
    }

    if (timelinessRating == null) {
      throw JsonErrors.missingProperty("timelinessRating", "timelinessRating", reader)
    }

    if (totalEarnings == null) {
      throw JsonErrors.missingProperty("totalEarnings", "totalEarnings", reader)
    }

    // Each required local is smart-cast to its non-null type because every check above throws on
    // null.
    return OverallStats(attitudeRating, opsCompleted, overallRating, qualityProficiencyRating, ratingsCount, reliability,
        safetyRating, tierColor, timelinessRating, totalEarnings)
  }
}
