/*
 * Converts BgCheckReport to and from JSON objects with Moshi. fromJson accepts keys in any order
 * by matching each name against options, so each branch index must stay in step with the order of
 * names in options. Only status is required; the other four fields may be absent or null. toJson
 * writes all five names in a fixed order and passes each field to its adapter.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BgCheckReportJsonAdapter(moshi: Moshi) : JsonAdapter<BgCheckReport>() {
  /**
   * The position of each name sets the index selectName returns: adjudication is 0 and status is
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("adjudication", "completed_at", "created_at", "due_time", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adjudication")

  /**
   * One Date adapter serves all three date fields: completed_at, created_at and due_time.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "completedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(BgCheckReport)"

  override fun fromJson(reader: JsonReader): BgCheckReport {
    var adjudication: String? = null
    var completedAt: Date? = null
    var createdAt: Date? = null
    var dueTime: Date? = null
    // status starts as null so that a missing key can be caught when the object is built.
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> adjudication = nullableStringAdapter.fromJson(reader)
        1 -> completedAt = nullableDateAdapter.fromJson(reader)
        2 -> createdAt = nullableDateAdapter.fromJson(reader)
        3 -> dueTime = nullableDateAdapter.fromJson(reader)
        // An explicit JSON null for status fails here, which is a different error from a missing
        // status key.
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BgCheckReport(
        adjudication = adjudication,
        completedAt = completedAt,
        createdAt = createdAt,
        dueTime = dueTime,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, bgCheckReport: BgCheckReport?) {
    // A null top-level value is refused; a caller who must write null has to wrap this adapter
    // with nullSafe.
    if (bgCheckReport == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adjudication")
    nullableStringAdapter.toJson(writer, bgCheckReport.adjudication)
    writer.name("completed_at")
    nullableDateAdapter.toJson(writer, bgCheckReport.completedAt)
    writer.name("created_at")
    nullableDateAdapter.toJson(writer, bgCheckReport.createdAt)
    writer.name("due_time")
    nullableDateAdapter.toJson(writer, bgCheckReport.dueTime)
    writer.name("status")
    stringAdapter.toJson(writer, bgCheckReport.status)
    writer.endObject()
  }
}
