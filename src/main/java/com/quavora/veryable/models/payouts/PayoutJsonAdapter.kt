/*
 * Maps Payout to and from a JSON object of ten keys. Each value goes through an adapter resolved
 * once from the given Moshi, which must be able to supply adapters for Date, PaymentMethod and
 * BonusPay. fromJson reads keys in any order into nullable locals, skips unknown keys, and
 * constructs the Payout after the closing brace. Nine fields are required and non-null; only
 * bonusPay may be null or absent. toJson writes the ten keys in a fixed order, and the computed
 * pay and currency properties of Payout are never written.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.util.Date

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class PayoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payout>() {
  /**
   * selectName returns a position in this list, from 0 for startTime to 9 for isLateCancellation,
   * and the when branches below match these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "opTitle",
      "businessName", "processor", "description", "amount", "status", "createdAtDate",
      "bonusPay", "isLateCancellation")

  /**
   * This adapter is shared by startTime and createdAtDate, so the accepted date text is whatever
   * the Date adapter registered with Moshi accepts.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startTime")

  /**
   * This adapter is reused for opTitle, businessName, description and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "opTitle")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "processor")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

  /**
   * This adapter is declared nullable because bonusPay is the one optional field.
   */
  private val nullableBonusPayAdapter: JsonAdapter<BonusPay?> =
      moshi.adapter(BonusPay::class.java, emptySet(), "bonusPay")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLateCancellation")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Payout {
    var startTime: Date? = null
    var opTitle: String? = null
    var businessName: String? = null
    var processor: PaymentMethod? = null
    var description: String? = null
    var amount: Double? = null
    var status: String? = null
    var createdAtDate: Date? = null
    var bonusPay: BonusPay? = null
    var isLateCancellation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = dateAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("startTime", "startTime", reader)
        1 -> opTitle = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("opTitle", "opTitle", reader)
        2 -> businessName = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("businessName", "businessName", reader)
        // Any string outside PaymentMethod's @Json names is rejected by the enum adapter, so a new
        // processor value stops the whole Payout from parsing.
        3 -> processor = paymentMethodAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("processor", "processor", reader)
        4 -> description = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("description", "description", reader)
        5 -> amount = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("amount",
            "amount", reader)
        6 -> status = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status",
            "status", reader)
        7 -> createdAtDate = dateAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("createdAtDate", "createdAtDate", reader)
        // There is no null check here. A JSON null and an absent key both leave bonusPay null, and
        // a repeated key keeps the last value.
        8 -> bonusPay = nullableBonusPayAdapter.fromJson(reader)
        9 -> isLateCancellation = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("isLateCancellation", "isLateCancellation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the object is consumed. missingProperty reports the
    // first absent field in argument order, so startTime is reported before amount.
    reader.endObject()
    return Payout(
        startTime = startTime ?: throw JsonErrors.missingProperty("startTime", "startTime", reader),
        opTitle = opTitle ?: throw JsonErrors.missingProperty("opTitle", "opTitle", reader),
        businessName = businessName ?: throw JsonErrors.missingProperty("businessName",
            "businessName", reader),
        processor = processor ?: throw JsonErrors.missingProperty("processor", "processor", reader),
        description = description ?: throw JsonErrors.missingProperty("description", "description",
            reader),
        amount = amount ?: throw JsonErrors.missingProperty("amount", "amount", reader),
        status = status ?: throw JsonErrors.missingProperty("status", "status", reader),
        createdAtDate = createdAtDate ?: throw JsonErrors.missingProperty("createdAtDate",
            "createdAtDate", reader),
        bonusPay = bonusPay,
        isLateCancellation = isLateCancellation ?: throw JsonErrors.missingProperty("isLateCancellation",
            "isLateCancellation", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Payout?) {
    // Writing a null Payout throws; a caller holding a nullable value needs the nullSafe wrapper
    // that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    dateAdapter.toJson(writer, value_.startTime)
    writer.name("opTitle")
    stringAdapter.toJson(writer, value_.opTitle)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("processor")
    paymentMethodAdapter.toJson(writer, value_.processor)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("createdAtDate")
    dateAdapter.toJson(writer, value_.createdAtDate)
    writer.name("bonusPay")
    nullableBonusPayAdapter.toJson(writer, value_.bonusPay)
    writer.name("isLateCancellation")
    booleanAdapter.toJson(writer, value_.isLateCancellation)
    writer.endObject()
  }

  /**
   * The capacity of 28 equals the label length: 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Payout").append(')') }
}
