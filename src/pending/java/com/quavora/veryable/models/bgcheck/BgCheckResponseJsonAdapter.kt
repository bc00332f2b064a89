/*
 * Converts BgCheckResponse to and from JSON with Moshi, using the keys bgCheck, report and
 * lastReport. fromJson matches names in any order and skips unknown keys. bgCheck must be present
 * and non-null, while both reports may be absent or null and share one nullable adapter. toJson
 * writes the three keys in a fixed order.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BgCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BgCheckResponse>() {
  /**
   * Name order sets the branch indices: bgCheck is 0, report is 1 and lastReport is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bgCheck", "report", "lastReport")

  private val bgCheckAdapter: JsonAdapter<BgCheck> = moshi.adapter(BgCheck::class.java,
      emptySet(), "bgCheck")

  private val nullableBgCheckReportAdapter: JsonAdapter<BgCheckReport?> =
      moshi.adapter(BgCheckReport::class.java, emptySet(), "report")

  override fun toString(): String = "GeneratedJsonAdapter(BgCheckResponse)"

  override fun fromJson(reader: JsonReader): BgCheckResponse {
    var bgCheck: BgCheck? = null
    var report: BgCheckReport? = null
    var lastReport: BgCheckReport? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for bgCheck fails here, while a missing key fails when the object is
        // built.
        0 -> bgCheck = bgCheckAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgCheck",
            "bgCheck", reader)
        1 -> report = nullableBgCheckReportAdapter.fromJson(reader)
        2 -> lastReport = nullableBgCheckReportAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // actualReport is not passed here; the constructor derives it from report and lastReport, and
    // toJson does not write it.
    return BgCheckResponse(
        bgCheck = bgCheck ?: throw Util.missingProperty("bgCheck", "bgCheck", reader),
        report = report,
        lastReport = lastReport
    )
  }

  override fun toJson(writer: JsonWriter, bgCheckResponse: BgCheckResponse?) {
    // A null value is refused; wrap the adapter with nullSafe to write null.
    if (bgCheckResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bgCheck")
    bgCheckAdapter.toJson(writer, bgCheckResponse.bgCheck)
    writer.name("report")
    nullableBgCheckReportAdapter.toJson(writer, bgCheckResponse.report)
    writer.name("lastReport")
    nullableBgCheckReportAdapter.toJson(writer, bgCheckResponse.lastReport)
    writer.endObject()
  }
}
