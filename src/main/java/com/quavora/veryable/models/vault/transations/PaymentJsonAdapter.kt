/*
 * Reads and writes Payment as a JSON object by hand, using the same fifteen property names.
 * fromJson matches each key against a fixed options table and decodes its value with the adapter
 * built for that property's type. Each value is kept in a local, and Payment is built once the
 * object ends. toJson hands every property, null ones included, to its adapter in declaration
 * order. The delegate adapters are fetched from Moshi once, in the constructor, and both
 * directions share them.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.vault.transfers.PaymentStatus
import java.util.Date
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {

    /**
     * Each name's index in this table is the branch number used in fromJson. Reordering or
     * inserting names here means renumbering the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "createdAt",
        "status",
        "reason",
        "counterparty",
        "direction",
        "description",
        "addenda",
        "amount",
        "settlementDate",
        "cardLast4Digits",
        "merchant",
        "richMerchantData",
        "sameDay")

    /**
     * Both this and nullableStringAdapter are plain String adapters. Whether null is accepted is
     * decided by the ?: throw in fromJson, not by the adapter. This one serves only id; the other
     * serves type, reason, description, addenda and cardLast4Digits.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "createdAt")

    private val paymentStatusAdapter = moshi.adapter<PaymentStatus>(PaymentStatus::class.java, emptySet(), "status")

    private val nullableCounterpartyAdapter = moshi.adapter<Counterparty>(Counterparty::class.java, emptySet(), "counterparty")

    private val nullableDirectionAdapter = moshi.adapter<Direction>(Direction::class.java, emptySet(), "direction")

    /**
     * Uses the primitive int class. A JSON null for amount is still caught by the ?: throw in
     * fromJson.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    private val nullableDateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "settlementDate")

    private val nullableMerchantAdapter = moshi.adapter<Merchant>(Merchant::class.java, emptySet(), "merchant")

    private val nullableRichMerchantDataAdapter = moshi.adapter<RichMerchantData>(RichMerchantData::class.java, emptySet(), "richMerchantData")

    /**
     * Uses the boxed Boolean class so that sameDay can hold null instead of a primitive value.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "sameDay")


    /**
     * Writes the fifteen names in declaration order. id, createdAt, status and amount use adapters
     * with no null handling, since Payment's types never let them be null.
     */
    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("status")
        paymentStatusAdapter.toJson(writer, value_.status)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("counterparty")
        nullableCounterpartyAdapter.toJson(writer, value_.counterparty)
        writer.name("direction")
        nullableDirectionAdapter.toJson(writer, value_.direction)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("addenda")
        nullableStringAdapter.toJson(writer, value_.addenda)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("settlementDate")
        nullableDateAdapter.toJson(writer, value_.settlementDate)
        writer.name("cardLast4Digits")
        nullableStringAdapter.toJson(writer, value_.cardLast4Digits)
        writer.name("merchant")
        nullableMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("richMerchantData")
        nullableRichMerchantDataAdapter.toJson(writer, value_.richMerchantData)
        writer.name("sameDay")
        nullableBooleanAdapter.toJson(writer, value_.sameDay)
        writer.endObject()
    }

    /**
     * The initial capacity of 29 is the exact length of the resulting text.
     */
    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Payment")
            append(')')
        }
    }

    /**
     * Each property goes into a nullable local first, so keys may arrive in any order. Required
     * ones are checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): Payment? {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var createdAt: Date? = null
        var status: PaymentStatus?= null
        var reason: String? = null
        var counterparty: Counterparty? = null
        var direction: Direction? = null
        var description: String? = null
        var addenda: String? = null
        var amount: Int? = null
        var settlementDate: Date? = null
        var cardLast4Digits: String? = null
        var merchant: Merchant? = null
        var richMerchantData: RichMerchantData? = null
        var sameDay: Boolean? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here at once via unexpectedNull. An
                    // absent key fails later, via missingProperty, when Payment is built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // Optional fields take null whether the JSON value is null or the key never
                    // appears.
                    type = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                3 -> {
                    status = paymentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    counterparty = nullableCounterpartyAdapter.fromJson(reader)
                }
                6 -> {
                    direction = nullableDirectionAdapter.fromJson(reader)
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    addenda = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                10 -> {
                    settlementDate = nullableDateAdapter.fromJson(reader)
                }
                11 -> {
                    cardLast4Digits = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    merchant = nullableMerchantAdapter.fromJson(reader)
                }
                13 -> {
                    richMerchantData = nullableRichMerchantDataAdapter.fromJson(reader)
                }
                14 -> {
                    sameDay = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // The object must be closed before returning, so the reader is left positioned after it
        // for whatever reads next.
        reader.endObject()
        // The required properties id, createdAt, status and amount throw missingProperty when
        // their key was absent. The named arguments are evaluated top to bottom, so {"id":"a"}
        // fails on createdAt first.
        return Payment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            reason = reason,
            counterparty = counterparty,
            direction = direction,
            description = description,
            addenda = addenda,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            settlementDate = settlementDate,
            cardLast4Digits = cardLast4Digits,
            merchant = merchant,
            richMerchantData = richMerchantData,
            sameDay = sameDay
        )
    }
}
