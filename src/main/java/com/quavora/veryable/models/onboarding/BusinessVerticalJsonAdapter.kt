/*
 * Converts BusinessVertical to and from a JSON object whose keys name and description are
 * optional. fromJson records each key present by clearing a bit in mask0. If both keys arrived it
 * uses the plain constructor; if either is missing it uses the defaults constructor, which is
 * found reflectively and cached. toJson writes both keys in a fixed order and rejects a null
 * value.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

public class BusinessVerticalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BusinessVertical>() {
  /**
   * Indices 0 and 1 here match mask bits 0 and 1, which are cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Caches the defaults constructor after first use; volatile for visibility across threads.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessVertical>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("BusinessVertical").append(')') }

  public override fun fromJson(reader: JsonReader): BusinessVertical {
    var name: String? = null
    var description: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
               // A JSON null is rejected rather than replaced by the default; only an absent key
               // gets the default.
               name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
               mask0 = mask0 and 0xfffffffe.toInt()
             }
        1 -> {
               description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description",
                   "description", reader)
               mask0 = mask0 and 0xfffffffd.toInt()
             }
        else -> {
             }
      }
    }
    reader.endObject()
    // Example: an empty object leaves mask0 at -1, so the reflective path builds BusinessVertical
    // with both fields empty.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      BusinessVertical(
          name = name as String,
          description = description as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<BusinessVertical> = this.constructorRef ?:
          BusinessVertical::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The trailing null fills the constructor marker; passing mask0 tells the constructor which
      // parameters to default.
      localConstructor.newInstance(
          name,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BusinessVertical?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
