/*
 * Converts between JSON objects and Reqs values with Moshi, reading and writing eight named
 * properties. fromJson matches each name against the options table, decodes the value with one of
 * three delegate adapters taken from the Moshi instance, and keeps it in a local nullable holder.
 * Once the object closes, every holder must be set or building the Reqs fails. toJson writes all
 * eight properties in a fixed order through the same delegates. Unknown names are skipped on read,
 * so extra fields in the input don't break decoding.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqsJsonAdapter(moshi: Moshi) : JsonAdapter<Reqs>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; for example, "bgCheckStarted" is index 2 and lands in branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentComplete",
      "taxesElected", "bgCheckStarted", "bankAccountStored", "isBgCheckPassed",
      "isBgCheckSuspended", "isBgCheckFailed", "isBgCheckCompleted")

  /**
   * Delegates are looked up once, at construction. The Stats adapter serves three properties and
   * the Boolean adapter serves four. The last argument is only the property name used in error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "percentComplete")

  private val statsAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java, emptySet(),
      "taxesElected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBgCheckPassed")

  override fun toString(): String = "GeneratedJsonAdapter(Reqs)"

  override fun fromJson(reader: JsonReader): Reqs {
    // Each holder stays null until its property is read, and that null is how a missing property
    // is detected after the loop.
    var percentComplete: Int? = null
    var taxesElected: Stats? = null
    var bgCheckStarted: Stats? = null
    var bankAccountStored: Stats? = null
    var isBgCheckPassed: Boolean? = null
    var isBgCheckSuspended: Boolean? = null
    var isBgCheckFailed: Boolean? = null
    var isBgCheckCompleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for any known property throws at once instead of being stored, because no
        // Reqs field accepts null.
        0 -> percentComplete = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentComplete", "percentComplete", reader)
        1 -> taxesElected = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxesElected", "taxesElected", reader)
        2 -> bgCheckStarted = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgCheckStarted", "bgCheckStarted", reader)
        3 -> bankAccountStored = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccountStored", "bankAccountStored", reader)
        4 -> isBgCheckPassed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckPassed", "isBgCheckPassed", reader)
        5 -> isBgCheckSuspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckSuspended", "isBgCheckSuspended", reader)
        6 -> isBgCheckFailed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckFailed", "isBgCheckFailed", reader)
        7 -> isBgCheckCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBgCheckCompleted", "isBgCheckCompleted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property that never appeared raises missingProperty. The checks run in argument order, so
    // only the first absent one is reported; for example, input holding only percentComplete fails
    // on taxesElected.
    return Reqs(
        percentComplete = percentComplete ?: throw Util.missingProperty("percentComplete", "percentComplete", reader),
        taxesElected = taxesElected ?: throw Util.missingProperty("taxesElected", "taxesElected", reader),
        bgCheckStarted = bgCheckStarted ?: throw Util.missingProperty("bgCheckStarted", "bgCheckStarted", reader),
        bankAccountStored = bankAccountStored ?: throw Util.missingProperty("bankAccountStored", "bankAccountStored", reader),
        isBgCheckPassed = isBgCheckPassed ?: throw Util.missingProperty("isBgCheckPassed", "isBgCheckPassed", reader),
        isBgCheckSuspended = isBgCheckSuspended ?: throw Util.missingProperty("isBgCheckSuspended", "isBgCheckSuspended", reader),
        isBgCheckFailed = isBgCheckFailed ?: throw Util.missingProperty("isBgCheckFailed", "isBgCheckFailed", reader),
        isBgCheckCompleted = isBgCheckCompleted ?: throw Util.missingProperty("isBgCheckCompleted", "isBgCheckCompleted", reader)
    )
  }

  /**
   * Null is rejected rather than written as a JSON null, so callers needing nullable output wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Reqs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds all eight keys, so fromJson can read back anything this writes.
    writer.beginObject()
    writer.name("percentComplete")
    intAdapter.toJson(writer, value.percentComplete)
    writer.name("taxesElected")
    statsAdapter.toJson(writer, value.taxesElected)
    writer.name("bgCheckStarted")
    statsAdapter.toJson(writer, value.bgCheckStarted)
    writer.name("bankAccountStored")
    statsAdapter.toJson(writer, value.bankAccountStored)
    writer.name("isBgCheckPassed")
    booleanAdapter.toJson(writer, value.isBgCheckPassed)
    writer.name("isBgCheckSuspended")
    booleanAdapter.toJson(writer, value.isBgCheckSuspended)
    writer.name("isBgCheckFailed")
    booleanAdapter.toJson(writer, value.isBgCheckFailed)
    writer.name("isBgCheckCompleted")
    booleanAdapter.toJson(writer, value.isBgCheckCompleted)
    writer.endObject()
  }
}
