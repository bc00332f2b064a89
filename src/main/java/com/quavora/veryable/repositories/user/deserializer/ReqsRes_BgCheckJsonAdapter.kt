/*
 * Reads and writes the background-check status object with its four flags. Three flags go through
 * a primitive Boolean adapter and must be present. isBgCheckPassed uses a boxed Boolean adapter
 * and may be null or missing. fromJson scans the keys in any order and stores each flag in a
 * nullable local, so an absent required key is reported by missingProperty after the loop. toJson
 * requires a non-null BgCheck and writes the flags in declaration order.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReqsRes_BgCheckJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqsRes.BgCheck>() {
  /**
   * The order of these names sets the indices 0 to 3 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isBgCheckStarted",
      "isBgCheckCompleted", "isBgCheckPassed", "isBgCheckSuspended")

  /**
   * One adapter serves all three required flags. The field name passed here only labels the field
   * in error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isBgCheckStarted")

  /**
   * javaObjectType selects java.lang.Boolean, whose adapter can return null. Boolean::class.java
   * above is the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBgCheckPassed")

  public override fun toJson(writer: JsonWriter, value_: ReqsRes.BgCheck?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBgCheckStarted")
    booleanAdapter.toJson(writer, value_.isBgCheckStarted)
    writer.name("isBgCheckCompleted")
    booleanAdapter.toJson(writer, value_.isBgCheckCompleted)
    writer.name("isBgCheckPassed")
    nullableBooleanAdapter.toJson(writer, value_.isBgCheckPassed)
    writer.name("isBgCheckSuspended")
    booleanAdapter.toJson(writer, value_.isBgCheckSuspended)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ReqsRes.BgCheck {
    // A null here means the key has not been seen yet. After the loop, only the three required
    // flags are checked.
    var isBgCheckStarted: Boolean? = null
    var isBgCheckCompleted: Boolean? = null
    var isBgCheckPassed: Boolean? = null
    var isBgCheckSuspended: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isBgCheckStarted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckStarted", "isBgCheckStarted", reader)
        1 -> isBgCheckCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckCompleted", "isBgCheckCompleted", reader)
        2 -> isBgCheckPassed = nullableBooleanAdapter.fromJson(reader)
        3 -> isBgCheckSuspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckSuspended", "isBgCheckSuspended", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"isBgCheckStarted":true,"isBgCheckCompleted":false,"isBgCheckSuspended":false}
    // builds a BgCheck with isBgCheckPassed null. Leaving out isBgCheckSuspended would throw here
    // instead.
    return ReqsRes.BgCheck(
        isBgCheckStarted = isBgCheckStarted ?: throw Util.missingProperty("isBgCheckStarted",
            "isBgCheckStarted", reader),
        isBgCheckCompleted = isBgCheckCompleted ?: throw Util.missingProperty("isBgCheckCompleted",
            "isBgCheckCompleted", reader),
        isBgCheckPassed = isBgCheckPassed,
        isBgCheckSuspended = isBgCheckSuspended ?: throw Util.missingProperty("isBgCheckSuspended",
            "isBgCheckSuspended", reader)
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ReqsRes.BgCheck)"
}
