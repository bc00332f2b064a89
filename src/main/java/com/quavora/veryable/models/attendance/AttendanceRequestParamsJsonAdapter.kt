/*
 * Serializes AttendanceRequestParams as a JSON object with an integer "opId" and an
 * AttendanceStatus "status", and parses the same shape back. Both fields are required: a JSON null
 * throws unexpectedNull during the loop, and an absent key throws missingProperty when the object
 * is built. Keys outside options are skipped along with their values.
 */
package com.quavora.veryable.models.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class AttendanceRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("opId", "status")

  /**
   * Uses the primitive int type, so Moshi's built-in int adapter reads opId; the result is held in
   * a nullable local so an absent key can be detected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "opId")

  private val attendanceStatusAdapter: JsonAdapter<AttendanceStatus> =
      moshi.adapter(AttendanceStatus::class.java, emptySet(), "status")

  override fun toJson(writer: JsonWriter, value_: AttendanceRequestParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opId")
    this.intAdapter.toJson(writer, value_.opId)
    writer.name("status")
    this.attendanceStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttendanceRequestParams)"

  override fun fromJson(reader: JsonReader): AttendanceRequestParams? {
    reader.beginObject()
    var opId: Int? = null
    var status: AttendanceStatus? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> opId = this.intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opId", "opId", reader)
        1 -> status = this.attendanceStatusAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status",
                  "status", reader)
      }
    }
    reader.endObject()
    // opId is checked before status, so when both keys are missing the error names opId.
    return AttendanceRequestParams(
        opId = opId ?: throw JsonErrors.missingProperty("opId", "opId", reader),
        status = status ?: throw JsonErrors.missingProperty("status", "status", reader)
    )
  }
}
