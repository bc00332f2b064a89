package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes AnnualRevenue as a JSON object whose keys name and description are both
 * optional on input. fromJson tracks which keys arrived in a bitmask. When both arrived it calls
 * the constructor directly; otherwise it passes the mask to the Kotlin defaults constructor, so
 * missing fields take their declared defaults. That constructor is looked up reflectively and
 * cached. toJson always writes both keys.
 */
public class AnnualRevenueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnualRevenue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AnnualRevenue>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("AnnualRevenue").append(')') }

  public override fun fromJson(reader: JsonReader): AnnualRevenue {
    var name: String? = null
    var description: String? = null
    // Each set bit marks a parameter still needing its default: bit 0 for name, bit 1 for
    // description.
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
    // Example: with only name present, bit 0 is cleared, giving 0xfffffffe, so the defaults path
    // runs and description becomes empty. With both present, bits 0 and 1 are cleared, giving
    // 0xfffffffc.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AnnualRevenue(
          name = name as String,
          description = description as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<AnnualRevenue> = this.constructorRef ?:
          AnnualRevenue::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Null fills the marker parameter; null locals are ignored because their mask bits select
      // the defaults.
      localConstructor.newInstance(
          name,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AnnualRevenue?) {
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
