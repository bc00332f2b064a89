/*
 * Converts OperatorReq to and from a JSON object with Moshi. fromJson matches each name by index
 * against options and keeps its value in a nullable local. It builds the object only after the
 * closing brace, so any required key that never appeared can be reported. toJson writes all five
 * keys in a fixed order. The four required flags share one non-null Boolean adapter, while
 * bgCheckPassed uses a nullable one.
 */
package com.quavora.veryable.models.operator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OperatorReqJsonAdapter(moshi: Moshi) : JsonAdapter<OperatorReq>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for taxesElected to 4 for
   * bgCheckPassed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxesElected",
      "bankAccountStored", "bgCheckStarted", "bgCheckComplete", "bgCheckPassed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "taxesElected")

  /**
   * Uses the boxed Boolean type so a JSON null can be read and written for bgCheckPassed.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bgCheckPassed")


  override fun fromJson(reader: JsonReader): OperatorReq {
    // Null means the key has not been seen yet. A repeated key overwrites its local, so the last
    // value wins.
    var taxesElected: Boolean? = null
    var bankAccountStored: Boolean? = null
    var bgCheckStarted: Boolean? = null
    var bgCheckComplete: Boolean? = null
    var bgCheckPassed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required flag fails here, separately from the key being
          // absent.
          taxesElected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "taxesElected", "taxesElected", reader)

        }
        1 -> {
          bankAccountStored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bankAccountStored", "bankAccountStored", reader)

        }
        2 -> {
          bgCheckStarted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bgCheckStarted", "bgCheckStarted", reader)

        }
        3 -> {
          bgCheckComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bgCheckComplete", "bgCheckComplete", reader)

        }
        // Absent and null both leave bgCheckPassed null, which canBidOnOps treats as not passed.
        4 -> bgCheckPassed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required flag still null here never appeared in the object. For example,
    // {"taxesElected":true} fails on bankAccountStored.
    return OperatorReq(
        taxesElected = taxesElected ?: throw Util.missingProperty("taxesElected",
            "taxesElected", reader),
        bankAccountStored = bankAccountStored ?: throw Util.missingProperty(
            "bankAccountStored", "bankAccountStored", reader),
        bgCheckStarted = bgCheckStarted ?: throw Util.missingProperty("bgCheckStarted",
            "bgCheckStarted", reader),
        bgCheckComplete = bgCheckComplete ?: throw Util.missingProperty("bgCheckComplete",
            "bgCheckComplete", reader),
        bgCheckPassed = bgCheckPassed
    )
  }

  override fun toJson(writer: JsonWriter, value_: OperatorReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxesElected")
    booleanAdapter.toJson(writer, value_.taxesElected)
    writer.name("bankAccountStored")
    booleanAdapter.toJson(writer, value_.bankAccountStored)
    writer.name("bgCheckStarted")
    booleanAdapter.toJson(writer, value_.bgCheckStarted)
    writer.name("bgCheckComplete")
    booleanAdapter.toJson(writer, value_.bgCheckComplete)
    writer.name("bgCheckPassed")
    nullableBooleanAdapter.toJson(writer, value_.bgCheckPassed)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OperatorReq)"
}
