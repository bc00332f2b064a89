/*
 * Converts PaymentParams to and from a JSON object with five keys. Writing emits every key in a
 * fixed order through per-type delegate adapters. Reading accepts keys in any order and skips
 * unknown ones. It rejects an explicit null for every key except addenda, and builds the object
 * only after the closing brace, failing if a required key never appeared.
 */
package com.quavora.veryable.models.vault.transfers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [PaymentParams].
 *
 * @see PaymentParams
 */
class PaymentParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentParams>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson must keep the same
   * numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "description", "counterpartyAccountId", "addenda", "sameDay")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addenda")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sameDay")

  /**
   * A null argument throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PaymentParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("counterpartyAccountId")
    stringAdapter.toJson(writer, value_.counterpartyAccountId)
    writer.name("addenda")
    nullableStringAdapter.toJson(writer, value_.addenda)
    writer.name("sameDay")
    booleanAdapter.toJson(writer, value_.sameDay)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PaymentParams {
    // Every holder starts null so the checks after the loop can tell an absent key from one that
    // was read.
    var amount: Int? = null
    var description: String? = null
    var counterpartyAccountId: String? = null
    var addenda: String? = null
    var sameDay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply reassigns its
      // holder.
      when (reader.selectName(options)) {
        // A key that is present but null fails here, which is a different error from the
        // missing-key failure raised after the loop.
        0 -> amount = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("amount",
            "amount", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description",
            "description", reader)
        2 -> counterpartyAccountId = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("counterpartyAccountId", "counterpartyAccountId",
                reader)
        // Only addenda tolerates null: an absent key and an explicit null both leave it null.
        3 -> addenda = nullableStringAdapter.fromJson(reader)
        4 -> sameDay = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("sameDay",
            "sameDay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, including nested objects or arrays, leaves the
          // reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, in argument order, so for input {"amount":5} the error
    // names description.
    return PaymentParams(
        amount = amount ?: throw JsonErrors.missingProperty("amount", "amount", reader),
        description = description ?: throw JsonErrors.missingProperty("description", "description",
            reader),
        counterpartyAccountId = counterpartyAccountId ?:
            throw JsonErrors.missingProperty("counterpartyAccountId", "counterpartyAccountId",
                reader),
        addenda = addenda,
        sameDay = sameDay ?: throw JsonErrors.missingProperty("sameDay", "sameDay", reader)
    )
  }

  public override fun toString(): String = ErrorMessages.format(35,
      "GeneratedJsonAdapter(PaymentParams)", "toString(...)")}
