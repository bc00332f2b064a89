/*
 * Converts UpdateApplicationRequestParam to and from JSON objects with Moshi. fromJson reads keys
 * by index into local variables and records in a bitmask which keys it saw. It then builds the
 * object with the primary constructor, or, when keys were missing, with a cached reflective
 * constructor that applies the Kotlin defaults. toJson writes all four keys in a fixed order. The
 * three non-null strings share one String adapter, and website uses a nullable one.
 */
package com.quavora.veryable.models.vault.application.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class UpdateApplicationRequestParamJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateApplicationRequestParam>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 businessVertical, 1 annualRevenue,
   * 2 numberOfEmployees, 3 website. Reordering means changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessVertical", "annualRevenue",
      "numberOfEmployees", "website")

  /**
   * Shared by the three non-null fields; fromJson turns a null result from it into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "businessVertical")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "website")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateApplicationRequestParam").append(')') }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): UpdateApplicationRequestParam? {
    var businessVertical: String? = null
    var annualRevenue: String? = null
    var numberOfEmployees: String? = null
    var website: String? = null
    // Bit n cleared means field n was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          businessVertical = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "businessVertical", "businessVertical", reader)
          // Clears bit 0; the other branches clear bits 1, 2 and 3 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          annualRevenue = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("annualRevenue",
              "annualRevenue", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          numberOfEmployees = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "numberOfEmployees", "numberOfEmployees", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Unlike the other fields, an explicit JSON null is kept here and still counts as
          // present.
          website = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This is equal only when all four low bits were cleared, meaning every key appeared. For
    // example, with only businessVertical and website present, bits 0 and 3 are cleared from -1,
    // giving 0xfffffff6, so the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // The !! cannot fail here, because each of these three was set only from a non-null read.
      UpdateApplicationRequestParam(
          businessVertical = businessVertical!!,
          annualRevenue = annualRevenue!!,
          numberOfEmployees = numberOfEmployees!!,
          website = website
      )
    } else {
      // Some fields are missing: use the synthetic constructor so their defaults apply
      val localConstructor: Constructor<UpdateApplicationRequestParam> =
          this.constructorRef ?: UpdateApplicationRequestParam::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask's set bits tell the constructor which arguments to replace with their declared
      // defaults, so the nulls passed for missing fields are ignored. The trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          businessVertical,
          annualRevenue,
          numberOfEmployees,
          website,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateApplicationRequestParam?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessVertical")
    stringAdapter.toJson(writer, value_.businessVertical)
    writer.name("annualRevenue")
    stringAdapter.toJson(writer, value_.annualRevenue)
    writer.name("numberOfEmployees")
    stringAdapter.toJson(writer, value_.numberOfEmployees)
    writer.name("website")
    // With a null website, whether the key appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.website)
    writer.endObject()
  }

  /**
   * Filled lazily by the first fromJson call that finds a missing key; volatile so other threads
   * see the cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateApplicationRequestParam>? = null
}
