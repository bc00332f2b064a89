/*
 * Converts OpsForBusinessParam to and from a JSON object. toJson writes all eleven properties in a
 * fixed order through delegate adapters that are built once from the Moshi instance. fromJson
 * accepts the properties in any order and records in a bit mask which defaulted ones appeared. It
 * then calls the primary constructor if all of them appeared. Otherwise it calls the Kotlin
 * synthetic default constructor, found by reflection and cached, so that absent properties take
 * their declared defaults.
 */
package com.quavora.veryable.repositories.op.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors

class OpsForBusinessParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpsForBusinessParam>() {
  /**
   * The order of names here fixes the indices that selectName returns, so it must stay in step
   * with the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operatorId",
      "include", "isV3", "isSampleOnly", "isHomeDistrict", "district", "dateFrom", "lat", "lng",
      "businessIds", "distance")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "operatorId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "include")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isV3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "district")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "businessIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "distance")

  /**
   * Holds the synthetic default constructor, looked up on the first read that lacks a defaulted
   * property and reused after that; volatile so that other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<OpsForBusinessParam>? = null

  override fun toJson(writer: JsonWriter, value_: OpsForBusinessParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorId")
    this.intAdapter.toJson(writer, value_.operatorId)
    writer.name("include")
    this.listOfStringAdapter.toJson(writer, value_.include)
    writer.name("isV3")
    this.booleanAdapter.toJson(writer, value_.isV3)
    writer.name("isSampleOnly")
    this.booleanAdapter.toJson(writer, value_.isSampleOnly)
    writer.name("isHomeDistrict")
    this.booleanAdapter.toJson(writer, value_.isHomeDistrict)
    writer.name("district")
    this.stringAdapter.toJson(writer, value_.district)
    writer.name("dateFrom")
    this.stringAdapter.toJson(writer, value_.dateFrom)
    writer.name("lat")
    this.doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    this.doubleAdapter.toJson(writer, value_.lng)
    writer.name("businessIds")
    this.nullableListOfIntAdapter.toJson(writer, value_.businessIds)
    writer.name("distance")
    this.nullableIntAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(OpsForBusinessParam)"
  }

  override fun fromJson(reader: JsonReader): OpsForBusinessParam {
    // The starting values of the primitive properties are placeholders: a property whose bit is
    // still set is replaced by its default inside the synthetic constructor, so these values only
    // reach the object when the JSON supplied them.
    var operatorId: Int? = 0
    var include: List<String>? = null
    var isV3: Boolean? = false
    var isSampleOnly: Boolean? = false
    var isHomeDistrict: Boolean? = false
    var district: String? = null
    var dateFrom: String? = null
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var businessIds: List<Int>? = null
    var distance: Int? = null
    // A cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          operatorId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("operatorId",
              "operatorId", reader)
          // Clearing bit 0 records that operatorId came from the JSON; a JSON null throws here
          // rather than falling back to the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          include = listOfStringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("include",
              "include", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isV3 = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isV3", "isV3",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          isSampleOnly = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "isSampleOnly", "isSampleOnly", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isHomeDistrict = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "isHomeDistrict", "isHomeDistrict", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          district = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("district",
              "district", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dateFrom = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("dateFrom",
              "dateFrom", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 0x100.inv()
        }
        // businessIds has no default, so no bit is cleared for it and 0x200 stays set; if the key
        // is absent the value simply stays null.
        9 -> businessIds = nullableListOfIntAdapter.fromJson(reader)
        10 -> {
          // An explicit JSON null for distance still clears its bit, so distance stays null
          // instead of taking the getDistance() default, which applies only when the key is
          // missing.
          distance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make the
          // read fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used directly
    if (mask0 == 0x5ff.inv()) {
      // 0x5ff covers bits 0 to 8 and bit 10, which are the ten defaulted properties. For example,
      // JSON with every key except lat leaves bit 0x80 set, so mask0 differs from 0x5ff.inv() and
      // the else branch runs.
      return OpsForBusinessParam(
          operatorId = operatorId as Int,
          include = include as List<String>,
          isV3 = isV3 as Boolean,
          isSampleOnly = isSampleOnly as Boolean,
          isHomeDistrict = isHomeDistrict as Boolean,
          district = district as String,
          dateFrom = dateFrom as String,
          lat = lat as Double,
          lng = lng as Double,
          businessIds = businessIds,
          distance = distance
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<OpsForBusinessParam> = this.constructorRef
          ?: OpsForBusinessParam::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask after the declared parameters and uses the
      // default for each parameter whose bit is set. For example, JSON with only operatorId and
      // businessIds gives mask0 = -1 and 0x1.inv() = -2, so include becomes listOf("business",
      // "bid") and dateFrom becomes the current time.
      return localConstructor.newInstance(
          operatorId,
          include,
          isV3,
          isSampleOnly,
          isHomeDistrict,
          district,
          dateFrom,
          lat,
          lng,
          businessIds,
          distance,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
