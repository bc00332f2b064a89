/*
 * Maps Attendance to a JSON object with "responseDate" and "status", using Date and
 * AttendanceStatus adapters obtained from the given Moshi instance at construction. On reading,
 * responseDate is optional: an absent key and JSON null both leave it null. status is required and
 * fails with unexpectedNull for JSON null or missingProperty when absent. Writing names
 * responseDate first, then status.
 */
package com.quavora.veryable.models.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class AttendanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attendance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("responseDate", "status")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "responseDate")

  private val attendanceStatusAdapter: JsonAdapter<AttendanceStatus> =
      moshi.adapter(AttendanceStatus::class.java, emptySet(), "status")

  override fun toJson(writer: JsonWriter, value_: Attendance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseDate")
    this.nullableDateAdapter.toJson(writer, value_.responseDate)
    writer.name("status")
    this.attendanceStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Attendance)"

  override fun fromJson(reader: JsonReader): Attendance? {
    reader.beginObject()
    var responseDate: Date? = null
    var status: AttendanceStatus? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here, so a JSON null date is accepted and stored as null.
        0 -> responseDate = this.nullableDateAdapter.fromJson(reader)
        1 -> status = this.attendanceStatusAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status",
                  "status", reader)
      }
    }
    reader.endObject()
    // status is checked only after endObject, so a missing status is reported once the whole
    // object has been read.
    return Attendance(
        responseDate = responseDate,
        status = status ?: throw JsonErrors.missingProperty("status", "status", reader)
    )
  }
}
