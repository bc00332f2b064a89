/*
 * Reads and writes OnboardingItem JSON with Moshi, letting a missing isCompleted fall back to the
 * class default. fromJson records the keys it has seen in a bitmask. It then calls either the
 * normal constructor or a defaults constructor, which is looked up by reflection once and cached.
 */
package com.quavora.veryable.models.operatoronboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OnboardingItemJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingItem>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingItem>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("isCompleted")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompleted")


  override fun fromJson(reader: JsonReader): OnboardingItem {

    var isCompleted: Boolean? = false
    // Bit 0 stays set while "isCompleted" is absent, so the default value is used.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isCompleted", "isCompleted", reader)
          // Clearing bit 0 marks isCompleted as supplied: -1 becomes -2, which equals 1.inv().
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 1.inv() only when isCompleted was read, so the plain constructor gets the
    // parsed value.
    if (mask == 1.inv()) {
      return OnboardingItem(
          isCompleted = isCompleted as Boolean
      )
    }
    val localConstructor: Constructor<OnboardingItem> = this.constructorRef
        ?: OnboardingItem::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here the mask is still -1, so bit 0 is set. This tells the Kotlin default-argument
    // constructor to ignore the passed false and use the declared default.
    return localConstructor.newInstance(isCompleted, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingItem)"
}
