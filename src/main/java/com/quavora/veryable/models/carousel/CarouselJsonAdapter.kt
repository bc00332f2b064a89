/*
 * Converts a Carousel to and from a JSON object with four integer keys, sharing one Int adapter
 * among them. fromJson accepts the keys in any order and skips unknown ones. No field has a
 * default, so a missing key throws missingProperty and an explicit null throws unexpectedNull.
 * toJson writes the four keys in declaration order and rejects a null value.
 */
package com.quavora.veryable.models.carousel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

public class CarouselJsonAdapter(moshi: Moshi) : JsonAdapter<Carousel>() {
  /**
   * The index of each name here is the branch number that selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleRes", "subtitleRes",
      "imageRes", "buttonRes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "titleRes")

  /**
   * The capacity 30 is the exact label length: 21 characters of prefix, 8 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Carousel").append(')') }

  public override fun fromJson(reader: JsonReader): Carousel {
    var titleRes: Int? = null
    var subtitleRes: Int? = null
    var imageRes: Int? = null
    var buttonRes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"imageRes":3,"titleRes":1,"subtitleRes":2,"buttonRes":4,"x":0} fills each
      // local from its own branch and skips x, which gives Carousel(1, 2, 3, 4).
      when (reader.selectName(options)) {
        0 -> titleRes = intAdapter.fromJson(reader) ?: throw unexpectedNull("titleRes", "titleRes",
            reader)
        1 -> subtitleRes = intAdapter.fromJson(reader) ?: throw unexpectedNull("subtitleRes",
            "subtitleRes", reader)
        2 -> imageRes = intAdapter.fromJson(reader) ?: throw unexpectedNull("imageRes", "imageRes",
            reader)
        3 -> buttonRes = intAdapter.fromJson(reader) ?: throw unexpectedNull("buttonRes",
            "buttonRes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value may be any JSON, including a nested object or array. skipValue
          // consumes all of it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys are required, so an object like {"titleRes":1} fails here on subtitleRes, the
    // first missing one checked.
    return Carousel(
        titleRes = titleRes ?: throw missingProperty("titleRes", "titleRes", reader),
        subtitleRes = subtitleRes ?: throw missingProperty("subtitleRes", "subtitleRes", reader),
        imageRes = imageRes ?: throw missingProperty("imageRes", "imageRes", reader),
        buttonRes = buttonRes ?: throw missingProperty("buttonRes", "buttonRes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Carousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleRes")
    intAdapter.toJson(writer, value_.titleRes)
    writer.name("subtitleRes")
    intAdapter.toJson(writer, value_.subtitleRes)
    writer.name("imageRes")
    intAdapter.toJson(writer, value_.imageRes)
    writer.name("buttonRes")
    intAdapter.toJson(writer, value_.buttonRes)
    writer.endObject()
  }
}
