/*
 * Converts BusinessStats objects to and from JSON objects with sixteen named properties through
 * Moshi. The constructor resolves one delegate adapter per value type from the given Moshi
 * instance. toJson and fromJson share those delegates, so one intAdapter or doubleAdapter serves
 * several properties. toJson writes the properties in a fixed order. fromJson gathers properties
 * into nullable locals in any order, then builds the object, rejecting an explicit null or an
 * absence for any property the constructor needs non-null.
 */
package com.quavora.veryable.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

/**
 * JsonAdapter for [BusinessStats].
 */
class BusinessStatsJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessStats>() {
  /**
   * Each name's position here is the index selectName returns in fromJson, so the when branches 0
   * to 15 depend on this order; for example "id" is sixth counting from zero and lands in branch
   * 6, so inserting or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("biography",
      "businessName", "completedOpsCountAllTime", "createdAt", "culture",
      "horizontalLogo", "id", "openOpsCount", "operatorSupport", "overallRating",
      "postingAccuracy", "ratingsCount", "safeEnvironment", "urls", "parentBusiness",
      "files")

  /**
   * Shared by biography and horizontalLogo, the two string properties that accept a JSON null or
   * an absent key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "biography")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "businessName")

  /**
   * Shared by completedOpsCountAllTime, id, openOpsCount and ratingsCount; for each of those,
   * fromJson turns a JSON null into an unexpectedNull failure.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "completedOpsCountAllTime")

  /**
   * The Date format, both written and accepted, comes from whatever adapter this Moshi instance
   * resolves for Date.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(),
      "createdAt")

  /**
   * Shared by culture, operatorSupport, overallRating, postingAccuracy and safeEnvironment, all
   * required to be non-null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(),
      "culture")

  /**
   * The list adapters are built with Types.newParameterizedType so that Moshi sees the element
   * type, which a plain class literal would lose to erasure.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
          setOf(), "urls")

  private val nullableParentBusinessAdapter: JsonAdapter<ParentBusiness?> = moshi.adapter(
      ParentBusiness::class.java, setOf(), "parentBusiness")

  private val mutableListOfBusinessDocumentAdapter:
      JsonAdapter<MutableList<BusinessDocument>> = moshi.adapter(
          Types.newParameterizedType(MutableList::class.java, BusinessDocument::class.java),
          setOf(), "files")

  override fun toString(): String = "GeneratedJsonAdapter(BusinessStats)"

  override fun toJson(writer: JsonWriter, value_: BusinessStats?) {
    // A null stats object is refused here; callers that may hold null must call nullSafe() on this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as options. For the nullable properties a null value is
    // passed to the delegate, and whether the name and null then appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("biography")
    nullableStringAdapter.toJson(writer, value_.biography)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("completedOpsCountAllTime")
    intAdapter.toJson(writer, value_.completedOpsCountAllTime)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("culture")
    doubleAdapter.toJson(writer, value_.culture)
    writer.name("horizontalLogo")
    nullableStringAdapter.toJson(writer, value_.horizontalLogo)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("openOpsCount")
    intAdapter.toJson(writer, value_.openOpsCount)
    writer.name("operatorSupport")
    doubleAdapter.toJson(writer, value_.operatorSupport)
    writer.name("overallRating")
    doubleAdapter.toJson(writer, value_.overallRating)
    writer.name("postingAccuracy")
    doubleAdapter.toJson(writer, value_.postingAccuracy)
    writer.name("ratingsCount")
    intAdapter.toJson(writer, value_.ratingsCount)
    writer.name("safeEnvironment")
    doubleAdapter.toJson(writer, value_.safeEnvironment)
    writer.name("urls")
    // urls is converted to a MutableList to match the delegate's declared type; a null urls stays
    // null through the safe call.
    nullableMutableListOfStringAdapter.toJson(writer, value_.urls?.toMutableList())
    writer.name("parentBusiness")
    nullableParentBusinessAdapter.toJson(writer, value_.parentBusiness)
    writer.name("files")
    // files has no safe call because the property is non-null, so a list is always written here.
    mutableListOfBusinessDocumentAdapter.toJson(writer, value_.files.toMutableList())
    writer.endObject()
  }

  /**
   * Every local starts null, so a required local that is still null after the loop means its name
   * never appeared. Keys may come in any order, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BusinessStats {
    var biography: String? = null
    var businessName: String? = null
    var completedOpsCountAllTime: Int? = null
    var createdAt: Date? = null
    var culture: Double? = null
    var horizontalLogo: String? = null
    var id: Int? = null
    var openOpsCount: Int? = null
    var operatorSupport: Double? = null
    var overallRating: Double? = null
    var postingAccuracy: Double? = null
    var ratingsCount: Int? = null
    var safeEnvironment: Double? = null
    var urls: MutableList<String>? = null
    var parentBusiness: ParentBusiness? = null
    var files: MutableList<BusinessDocument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> biography = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required property fails here at once with unexpectedNull,
        // which names the property and the reader's path, before any later property is read.
        1 -> businessName = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("businessName", "businessName", reader)
        2 -> completedOpsCountAllTime = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("completedOpsCountAllTime", "completedOpsCountAllTime",
                reader)
        3 -> createdAt = dateAdapter.fromJson(reader)
            ?: throw unexpectedNull("createdAt", "createdAt", reader)
        4 -> culture = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("culture", "culture", reader)
        5 -> horizontalLogo = nullableStringAdapter.fromJson(reader)
        6 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        7 -> openOpsCount = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("openOpsCount", "openOpsCount", reader)
        8 -> operatorSupport = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("operatorSupport", "operatorSupport", reader)
        9 -> overallRating = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("overallRating", "overallRating", reader)
        10 -> postingAccuracy = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("postingAccuracy", "postingAccuracy", reader)
        11 -> ratingsCount = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("ratingsCount", "ratingsCount", reader)
        12 -> safeEnvironment = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("safeEnvironment", "safeEnvironment", reader)
        13 -> urls = nullableMutableListOfStringAdapter.fromJson(reader)
        14 -> parentBusiness = nullableParentBusinessAdapter.fromJson(reader)
        15 -> files = mutableListOfBusinessDocumentAdapter.fromJson(reader)
            ?: throw unexpectedNull("files", "files", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole values, including nested objects
          // or arrays, so extra properties do not cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties still null here were absent from the object and fail with
    // missingProperty; for example, JSON lacking "id" finishes the loop with id null and throws at
    // the id argument. biography, horizontalLogo, urls and parentBusiness pass through as null.
    return BusinessStats(
        biography = biography,
        businessName = businessName ?: throw missingProperty("businessName", "businessName",
            reader),
        completedOpsCountAllTime = completedOpsCountAllTime ?: throw
            missingProperty("completedOpsCountAllTime", "completedOpsCountAllTime", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        culture = culture ?: throw missingProperty("culture", "culture", reader),
        horizontalLogo = horizontalLogo,
        id = id ?: throw missingProperty("id", "id", reader),
        openOpsCount = openOpsCount ?: throw missingProperty("openOpsCount", "openOpsCount",
            reader),
        operatorSupport = operatorSupport ?: throw missingProperty("operatorSupport",
            "operatorSupport", reader),
        overallRating = overallRating ?: throw missingProperty("overallRating", "overallRating",
            reader),
        postingAccuracy = postingAccuracy ?: throw missingProperty("postingAccuracy",
            "postingAccuracy", reader),
        ratingsCount = ratingsCount ?: throw missingProperty("ratingsCount", "ratingsCount",
            reader),
        safeEnvironment = safeEnvironment ?: throw missingProperty("safeEnvironment",
            "safeEnvironment", reader),
        urls = urls,
        parentBusiness = parentBusiness,
        files = files ?: throw missingProperty("files", "files", reader)
    )
  }
}
