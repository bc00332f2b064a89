/*
 * Converts a BoardingPass.Op to and from a JSON object of thirteen keys. Nested and typed values
 * go to adapters that are fetched from Moshi once, at construction. fromJson reads keys in any
 * order into local nullable holders and skips unknown keys. After the closing brace it demands
 * twelve of them, leaving only lastOpDayStartTime optional. toJson emits all thirteen keys in a
 * fixed order. Adapters for Date, OpAttachment, OpContact and BoardingPass.Business must be
 * resolvable from the given Moshi, or construction itself fails.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.op.OpAttachment
import com.quavora.veryable.models.op.OpContact
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class BoardingPass_OpJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoardingPass.Op>() {
  /**
   * Each name's position is the index matched by the when in fromJson, from "id" at 0 to
   * "business" at 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "publicId", "title",
      "distance", "firstOpDayStartTime", "firstOpDayEndTime", "lastOpDayStartTime",
      "firstWorkWeekHoursOffset", "breakMins", "rallyPoint", "attachments", "contact", "business")

  /**
   * Shared by id and breakMins; the "id" label does not restrict it to one key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by publicId, title and rallyPoint.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "publicId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "distance")

  /**
   * Moshi has no built-in Date adapter, so the instance passed in must have one registered; the
   * dates' JSON form is whatever that adapter reads and writes.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "firstOpDayStartTime")

  /**
   * Same Date lookup as dateAdapter, but fromJson stores its null result without a check.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "lastOpDayStartTime")

  /**
   * The boxed Integer class is used because a List's type argument cannot be a primitive type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "firstWorkWeekHoursOffset")

  /**
   * An empty array is accepted and yields an empty list; only null or absence fails.
   */
  private val listOfOpAttachmentAdapter: JsonAdapter<List<OpAttachment>> =
      moshi.adapter<List<OpAttachment>>(Types.newParameterizedType(List::class.java,
      OpAttachment::class.java), emptySet(), "attachments")

  private val opContactAdapter: JsonAdapter<OpContact> = moshi.adapter<OpContact>(OpContact::class.java,
      emptySet(), "contact")

  private val businessAdapter: JsonAdapter<BoardingPass.Business> =
      moshi.adapter<BoardingPass.Business>(BoardingPass.Business::class.java, emptySet(),
      "business")

  override fun toJson(writer: JsonWriter, value_: BoardingPass.Op?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("publicId")
    stringAdapter.toJson(writer, value_.publicId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("firstOpDayStartTime")
    dateAdapter.toJson(writer, value_.firstOpDayStartTime)
    writer.name("firstOpDayEndTime")
    dateAdapter.toJson(writer, value_.firstOpDayEndTime)
    writer.name("lastOpDayStartTime")
    // Null is allowed here; whether the key survives as null in the output depends on the writer's
    // serializeNulls setting.
    nullableDateAdapter.toJson(writer, value_.lastOpDayStartTime)
    writer.name("firstWorkWeekHoursOffset")
    listOfIntAdapter.toJson(writer, value_.firstWorkWeekHoursOffset)
    writer.name("breakMins")
    intAdapter.toJson(writer, value_.breakMins)
    writer.name("rallyPoint")
    stringAdapter.toJson(writer, value_.rallyPoint)
    writer.name("attachments")
    listOfOpAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("contact")
    opContactAdapter.toJson(writer, value_.contact)
    writer.name("business")
    businessAdapter.toJson(writer, value_.business)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BoardingPass.Op").append(')') }

  override fun fromJson(reader: JsonReader): BoardingPass.Op {
    var id: Int? = null
    var publicId: String? = null
    var title: String? = null
    var distance: Double? = null
    var firstOpDayStartTime: Date? = null
    var firstOpDayEndTime: Date? = null
    var lastOpDayStartTime: Date? = null
    var firstWorkWeekHoursOffset: List<Int>? = null
    var breakMins: Int? = null
    var rallyPoint: String? = null
    var attachments: List<OpAttachment>? = null
    var contact: OpContact? = null
    var business: BoardingPass.Business? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null on any required key throws unexpectedNull immediately, before the rest
        // of the object is read.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        1 -> publicId = stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("publicId", "publicId", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title",
            "title", reader)
        3 -> distance = doubleAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("distance", "distance", reader)
        4 -> firstOpDayStartTime = dateAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("firstOpDayStartTime",
            "firstOpDayStartTime", reader)
        5 -> firstOpDayEndTime = dateAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("firstOpDayEndTime",
            "firstOpDayEndTime", reader)
        // A null value and an absent key both leave lastOpDayStartTime null.
        6 -> lastOpDayStartTime = nullableDateAdapter.fromJson(reader)
        7 -> firstWorkWeekHoursOffset = listOfIntAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("firstWorkWeekHoursOffset",
            "firstWorkWeekHoursOffset", reader)
        8 -> breakMins = intAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("breakMins", "breakMins", reader)
        9 -> rallyPoint = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("rallyPoint", "rallyPoint", reader)
        10 -> attachments = listOfOpAttachmentAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("attachments", "attachments", reader)
        11 -> contact = opContactAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("contact", "contact", reader)
        // For example, "business": null fails here, while a missing "business" key fails only
        // after endObject.
        12 -> business = businessAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("business", "business", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments run in written order, so the first missing key in this list is the one
    // reported; lastOpDayStartTime comes last and never throws.
    return BoardingPass.Op(
        id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
        publicId = publicId ?: throw JsonErrors.missingProperty("publicId", "publicId", reader),
        title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
        distance = distance ?: throw JsonErrors.missingProperty("distance", "distance", reader),
        firstOpDayStartTime = firstOpDayStartTime ?:
            throw JsonErrors.missingProperty("firstOpDayStartTime",
            "firstOpDayStartTime", reader),
        firstOpDayEndTime = firstOpDayEndTime ?: throw JsonErrors.missingProperty("firstOpDayEndTime",
            "firstOpDayEndTime", reader),
        firstWorkWeekHoursOffset = firstWorkWeekHoursOffset ?:
            throw JsonErrors.missingProperty("firstWorkWeekHoursOffset", "firstWorkWeekHoursOffset",
            reader),
        breakMins = breakMins ?: throw JsonErrors.missingProperty("breakMins", "breakMins", reader),
        rallyPoint = rallyPoint ?: throw JsonErrors.missingProperty("rallyPoint", "rallyPoint",
            reader),
        attachments = attachments ?: throw JsonErrors.missingProperty("attachments", "attachments",
            reader),
        contact = contact ?: throw JsonErrors.missingProperty("contact", "contact", reader),
        business = business ?: throw JsonErrors.missingProperty("business", "business", reader),
        lastOpDayStartTime = lastOpDayStartTime
    )
  }
}
