/*
 * Converts Transaction objects to and from JSON with Moshi, handling one named property at a time.
 * The constructor fetches one delegate adapter per value type from the supplied Moshi, and both
 * directions route every property through those delegates. toJson writes all 28 names in a fixed
 * order. fromJson collects values into local variables in whatever order they arrive, skips
 * unknown keys, and builds the Transaction only after the object closes. Seven properties are
 * required: an explicit JSON null for one of them fails as soon as it is read, and a missing one
 * fails after the whole object has been consumed.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
    /**
     * Selection table for reader.selectName. The position of each name here is the case number in
     * the when block of fromJson. Inserting, removing or reordering a name therefore means
     * renumbering those cases; for example "summary" sits at position 6 and must stay matched to
     * case 6.
     */
    private val options = JsonReader.Options.of(
            "type",
            "id",
            "createdAt",
            "direction",
            "amount",
            "balance",
            "summary",
            "description",
            "counterparty",
            "addenda",
            "companyName",
            "counterpartyRoutingNumber",
            "traceNumber",
            "secCode",
            "counterpartyName",
            "reason",
            "cardLast4Digits",
            "merchant",
            "richMerchantData",
            "recurring",
            "atmName",
            "atmLocation",
            "surcharge",
            "senderName",
            "senderAddress",
            "senderReference",
            "referenceForBeneficiary",
            "disputeId"
    )

    /**
     * Delegate for the type property. Which TransactionType adapter Moshi returns depends on how
     * the injected Moshi was built. The trailing string in this lookup and the ones that follow is
     * the property name handed to Moshi with the request.
     */
    private val transactionTypeAdapter: JsonAdapter<TransactionType> = moshi.adapter(
            TransactionType::class.java, emptySet(), "type"
    )

    /**
     * Used for id and summary. fromJson treats a null result from it as an error, and that check
     * is what makes those two fields required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    private val directionAdapter: JsonAdapter<Direction> = moshi.adapter(Direction::class.java, emptySet(), "direction")

    /**
     * Shared by amount and balance, which must both be present and non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * This is the same String lookup as stringAdapter. The only difference is that its callers
     * accept null, so it serves every optional text field.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableCounterpartyAdapter: JsonAdapter<Counterparty> =
            moshi.adapter(Counterparty::class.java, emptySet(), "counterparty")

    private val nullableMerchantAdapter: JsonAdapter<Merchant> =
            moshi.adapter(Merchant::class.java, emptySet(), "merchant")

    private val nullableRichMerchantDataAdapter: JsonAdapter<RichMerchantData> =
            moshi.adapter(RichMerchantData::class.java, emptySet(), "richMerchantData")

    /**
     * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so the lookup targets the
     * nullable recurring value rather than the primitive boolean. The surcharge lookup below
     * follows the same pattern with java.lang.Integer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "recurring")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "surcharge")

    private val nullableAddressAdapter: JsonAdapter<Address> =
            moshi.adapter(Address::class.java, emptySet(), "senderAddress")

    /**
     * Writes one JSON object whose keys use the same names, in the same order, as the options
     * table. Optional properties that are null are passed to their adapters as null here rather
     * than being skipped.
     */
    override fun toJson(writer: JsonWriter, value: Transaction?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("type")
        transactionTypeAdapter.toJson(writer, value.type)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)

        writer.name("direction")
        directionAdapter.toJson(writer, value.direction)

        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)

        writer.name("balance")
        doubleAdapter.toJson(writer, value.balance)

        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("counterparty")
        nullableCounterpartyAdapter.toJson(writer, value.counterparty)

        writer.name("addenda")
        nullableStringAdapter.toJson(writer, value.addenda)

        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)

        writer.name("counterpartyRoutingNumber")
        nullableStringAdapter.toJson(writer, value.counterpartyRoutingNumber)

        writer.name("traceNumber")
        nullableStringAdapter.toJson(writer, value.traceNumber)

        writer.name("secCode")
        nullableStringAdapter.toJson(writer, value.secCode)

        writer.name("counterpartyName")
        nullableStringAdapter.toJson(writer, value.counterpartyName)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)

        writer.name("cardLast4Digits")
        nullableStringAdapter.toJson(writer, value.cardLast4Digits)

        writer.name("merchant")
        nullableMerchantAdapter.toJson(writer, value.merchant)

        writer.name("richMerchantData")
        nullableRichMerchantDataAdapter.toJson(writer, value.richMerchantData)

        writer.name("recurring")
        nullableBooleanAdapter.toJson(writer, value.recurring)

        writer.name("atmName")
        nullableStringAdapter.toJson(writer, value.atmName)

        writer.name("atmLocation")
        nullableStringAdapter.toJson(writer, value.atmLocation)

        writer.name("surcharge")
        nullableIntAdapter.toJson(writer, value.surcharge)

        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value.senderName)

        writer.name("senderAddress")
        nullableAddressAdapter.toJson(writer, value.senderAddress)

        writer.name("senderReference")
        nullableStringAdapter.toJson(writer, value.senderReference)

        writer.name("referenceForBeneficiary")
        nullableStringAdapter.toJson(writer, value.referenceForBeneficiary)

        writer.name("disputeId")
        nullableStringAdapter.toJson(writer, value.disputeId)

        writer.endObject()
    }

    /**
     * Every property starts as null, so after the loop a null means the key never appeared. A
     * required field cannot end up null any other way, because an explicit null already throws
     * inside the loop. When a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Transaction {
        var type: TransactionType? = null
        var id: String? = null
        var createdAt: Date? = null
        var direction: Direction? = null
        var amount: Double? = null
        var balance: Double? = null
        var summary: String? = null
        var description: String? = null
        var counterparty: Counterparty? = null
        var addenda: String? = null
        var companyName: String? = null
        var counterpartyRoutingNumber: String? = null
        var traceNumber: String? = null
        var secCode: String? = null
        var counterpartyName: String? = null
        var reason: String? = null
        var cardLast4Digits: String? = null
        var merchant: Merchant? = null
        var richMerchantData: RichMerchantData? = null
        var recurring: Boolean? = null
        var atmName: String? = null
        var atmLocation: String? = null
        var surcharge: Int? = null
        var senderName: String? = null
        var senderAddress: Address? = null
        var senderReference: String? = null
        var referenceForBeneficiary: String? = null
        var disputeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    // This is a required field: a JSON null here aborts at once through
                    // Util.unexpectedNull, which is given the property name and the reader.
                    type = transactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader
                    )
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id", reader
                    )
                }
                2 -> {
                    createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt", "createdAt", reader
                    )
                }
                3 -> {
                    direction = directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "direction", "direction", reader
                    )
                }
                4 -> amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                5 -> balance = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balance", "balance", reader)
                6 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "summary", "summary", reader
                )
                // From this case on the fields are optional, so a null result is stored as is and
                // no error is raised.
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> counterparty = nullableCounterpartyAdapter.fromJson(reader)
                9 -> addenda = nullableStringAdapter.fromJson(reader)
                10 -> companyName = nullableStringAdapter.fromJson(reader)
                11 -> counterpartyRoutingNumber = nullableStringAdapter.fromJson(reader)
                12 -> traceNumber = nullableStringAdapter.fromJson(reader)
                13 -> secCode = nullableStringAdapter.fromJson(reader)
                14 -> counterpartyName = nullableStringAdapter.fromJson(reader)
                15 -> reason = nullableStringAdapter.fromJson(reader)
                16 -> cardLast4Digits = nullableStringAdapter.fromJson(reader)
                17 -> merchant = nullableMerchantAdapter.fromJson(reader)
                18 -> richMerchantData = nullableRichMerchantDataAdapter.fromJson(reader)
                19 -> recurring = nullableBooleanAdapter.fromJson(reader)
                20 -> atmName = nullableStringAdapter.fromJson(reader)
                21 -> atmLocation = nullableStringAdapter.fromJson(reader)
                22 -> surcharge = nullableIntAdapter.fromJson(reader)
                23 -> senderName = nullableStringAdapter.fromJson(reader)
                24 -> senderAddress = nullableAddressAdapter.fromJson(reader)
                25 -> senderReference = nullableStringAdapter.fromJson(reader)
                26 -> referenceForBeneficiary = nullableStringAdapter.fromJson(reader)
                27 -> disputeId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both its name and its whole value, including any nested
                    // object or array, are discarded so that the loop stays aligned on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in declaration order, so only the first missing one is
        // reported; for example, an object lacking both type and amount fails on type.
        @Suppress("SENSELESS_COMPARISON")
        return if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        } else if (direction == null) {
            throw Util.missingProperty("direction", "direction", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (balance == null) {
            throw Util.missingProperty("balance", "balance", reader)
        } else if (summary == null) {
            throw Util.missingProperty("summary", "summary", reader)
        } else {
            // All seven required locals are smart-cast to non-null at this point. The arguments
            // are passed by position, so their order must follow the parameter order of the
            // Transaction constructor.
            Transaction(
                type,
                    id,
                    createdAt,
                    direction,
                    amount,
                    balance,
                    summary,
                    description,
                    counterparty,
                    addenda,
                    companyName,
                    counterpartyRoutingNumber,
                    traceNumber,
                    secCode,
                    counterpartyName,
                    reason,
                    cardLast4Digits,
                    merchant,
                    richMerchantData,
                    recurring,
                    atmName,
                    atmLocation,
                    surcharge,
                    senderName,
                    senderAddress,
                    senderReference,
                    referenceForBeneficiary,
                    disputeId
            )
        }
    }

    /**
     * Returns a fixed label whenever the adapter itself is printed, independent of any
     * transaction.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Transaction)"
    }
}
