/*
 * Converts between JSON objects and OperatorOnboardingItem, reading keys through a fixed option
 * table and handing each value to an adapter resolved once from the given Moshi. fromJson reads
 * the object into nullable locals and builds the item only after the closing brace, so all four
 * keys must appear with non-null values. Keys not in the table are skipped. toJson writes the same
 * four keys in a fixed order and rejects a null item.
 */
package com.quavora.veryable.models.operatoronboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

import java.io.IOException

class OperatorOnboardingItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OperatorOnboardingItem>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson depend on
   * it; reordering names here without renumbering those branches would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstBid", "firstOp", "intro",
      "hasCompletedFiveOps")

  /**
   * One adapter serves firstBid, firstOp and intro alike.
   */
  private val onboardingItemAdapter: JsonAdapter<OnboardingItem> =
      moshi.adapter(OnboardingItem::class.java, emptySet(), "firstBid")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasCompletedFiveOps")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OperatorOnboardingItem {
    var firstBid: OnboardingItem? = null
    var firstOp: OnboardingItem? = null
    var intro: OnboardingItem? = null
    var hasCompletedFiveOps: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any of the four fields
      // throws a JsonDataException that names the field.
      when (reader.selectName(options)) {
        0 -> firstBid = onboardingItemAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("firstBid",
            "firstBid", reader)
        1 -> firstOp = onboardingItemAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("firstOp",
            "firstOp", reader)
        2 -> intro = onboardingItemAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("intro",
            "intro", reader)
        3 -> hasCompletedFiveOps = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("hasCompletedFiveOps", "hasCompletedFiveOps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, so the error is raised once the whole
    // object has been read, starting with the first absent field in argument order.
    return OperatorOnboardingItem(
        firstBid = firstBid ?: throw JsonErrors.missingProperty("firstBid", "firstBid", reader),
        firstOp = firstOp ?: throw JsonErrors.missingProperty("firstOp", "firstOp", reader),
        intro = intro ?: throw JsonErrors.missingProperty("intro", "intro", reader),
        hasCompletedFiveOps = hasCompletedFiveOps ?: throw JsonErrors.missingProperty("hasCompletedFiveOps",
            "hasCompletedFiveOps", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OperatorOnboardingItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstBid")
    onboardingItemAdapter.toJson(writer, value_.firstBid)
    writer.name("firstOp")
    onboardingItemAdapter.toJson(writer, value_.firstOp)
    writer.name("intro")
    onboardingItemAdapter.toJson(writer, value_.intro)
    writer.name("hasCompletedFiveOps")
    booleanAdapter.toJson(writer, value_.hasCompletedFiveOps)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals the label length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OperatorOnboardingItem").append(')') }
}
