/*
 * Converts between a PayoutRes and a ten-key JSON object using Moshi's streaming reader and
 * writer. At construction it asks the given Moshi for one delegate adapter per distinct field
 * type, and each field is encoded or decoded by its matching delegate. Reading matches key names
 * against a fixed option table whose positions drive the dispatch, holds values in nullable locals
 * and builds the object only after the whole JSON object is consumed. Writing emits every property
 * under its JSON key.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PayoutResJsonAdapter(moshi: Moshi) : JsonAdapter<PayoutRes>() {
    /**
     * Position here is the contract with fromJson: selectName returns 0 for totalCount up to 9 for
     * hasW2Payouts, so reordering or adding a name must be mirrored in the when branches. The JSON
     * key is operatorCreated, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "payoutsTotal",
            "operatorCreated", "payouts", "payoutsYTD", "payoutsPreviousYear",
            "totalCountPreviousYear", "defaultPaymentMethod", "taxFormRequirements",
            "hasW2Payouts")

    /**
     * Shared by totalCount and totalCountPreviousYear.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "totalCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "payoutsTotal")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "operatorCreatedDate")

    /**
     * Requested under the parameterized type List<Payout> and declared as MutableList to fit the
     * payouts property.
     */
    private val mutableListOfPayoutAdapter: JsonAdapter<MutableList<Payout>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Payout::class.java), emptySet(),
            "payouts")

    /**
     * Non-null String adapter shared by payoutsYTD and payoutsPreviousYear.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "payoutsYTD")

    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
            moshi.adapter(PaymentMethod::class.java, emptySet(), "defaultPaymentMethod")

    private val taxFormRequirementsAdapter: JsonAdapter<TaxFormRequirements> =
            moshi.adapter(TaxFormRequirements::class.java, emptySet(), "taxFormRequirements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasW2Payouts")

    /**
     * Keys are written in the same order as the options table; the value must be non-null, so a
     * nullable PayoutRes has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PayoutRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("payoutsTotal")
        nullableStringAdapter.toJson(writer, value_.payoutsTotal)
        writer.name("operatorCreated")
        dateAdapter.toJson(writer, value_.operatorCreatedDate)
        writer.name("payouts")
        mutableListOfPayoutAdapter.toJson(writer, value_.payouts)
        writer.name("payoutsYTD")
        stringAdapter.toJson(writer, value_.payoutsYTD)
        writer.name("payoutsPreviousYear")
        stringAdapter.toJson(writer, value_.payoutsPreviousYear)
        writer.name("totalCountPreviousYear")
        intAdapter.toJson(writer, value_.totalCountPreviousYear)
        writer.name("defaultPaymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value_.defaultPaymentMethod)
        writer.name("taxFormRequirements")
        taxFormRequirementsAdapter.toJson(writer, value_.taxFormRequirements)
        writer.name("hasW2Payouts")
        booleanAdapter.toJson(writer, value_.hasW2Payouts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PayoutRes" + ")"
    }

    /**
     * Fields may arrive in any order, and a repeated key overwrites its earlier value because each
     * branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): PayoutRes {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // Every local starts null, so after the loop null means the key never appeared; for
        // payoutsTotal and defaultPaymentMethod it then simply stays null.
        var totalCount: Int? = null
        var payoutsTotal: String? = null
        var operatorCreatedDate: Date? = null
        var payouts: MutableList<Payout>? = null
        var payoutsYTD: String? = null
        var payoutsPreviousYear: String? = null
        var totalCountPreviousYear: Int? = null
        var defaultPaymentMethod: PaymentMethod? = null
        var taxFormRequirements: TaxFormRequirements? = null
        var hasW2Payouts: Boolean? = null

        while(_reader.hasNext()) {
            // For {"totalCount": 5, "extra": true}, the first name selects branch 0 and stores 5,
            // and the second returns -1 and is skipped.
            when (_reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // unlike an absent key, which is caught only after the loop.
                0 -> totalCount = intAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("totalCount",
                        "totalCount", _reader)
                1 -> payoutsTotal = nullableStringAdapter.fromJson(_reader)
                2 -> operatorCreatedDate = dateAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("operatorCreatedDate",
                        "operatorCreated", _reader)
                3 -> payouts = mutableListOfPayoutAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("payouts",
                        "payouts", _reader)
                4 -> payoutsYTD = stringAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("payoutsYTD",
                        "payoutsYTD", _reader)
                5 -> payoutsPreviousYear = stringAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("payoutsPreviousYear",
                        "payoutsPreviousYear", _reader)
                6 -> totalCountPreviousYear = intAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("totalCountPreviousYear",
                        "totalCountPreviousYear", _reader)
                7 -> defaultPaymentMethod = nullablePaymentMethodAdapter.fromJson(_reader)
                8 -> taxFormRequirements = taxFormRequirementsAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("taxFormRequirements",
                        "taxFormRequirements", _reader)
                9 -> hasW2Payouts = booleanAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("hasW2Payouts",
                        "hasW2Payouts", _reader)
                -1 -> {
                    // Unknown keys are ignored: the name and its whole value, nested objects or
                    // arrays included, are consumed so the next hasNext sees the following key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the checks below, so a missing required field is
        // detected only after the whole object has been read.
        _reader.endObject()
        // A required local that is still null means its key was absent and raises missingProperty
        // with both the property and JSON key, e.g. operatorCreatedDate and operatorCreated.
        return PayoutRes(
                totalCount = totalCount ?: throw JsonErrors.missingProperty("totalCount", "totalCount", _reader),
                payoutsTotal = payoutsTotal,
                operatorCreatedDate = operatorCreatedDate ?: throw JsonErrors.missingProperty("operatorCreatedDate",
                        "operatorCreated", _reader),
                payouts = payouts ?: throw JsonErrors.missingProperty("payouts", "payouts", _reader),
                payoutsYTD = payoutsYTD ?: throw JsonErrors.missingProperty("payoutsYTD", "payoutsYTD",
                        _reader),
                payoutsPreviousYear = payoutsPreviousYear ?: throw JsonErrors.missingProperty("payoutsPreviousYear",
                        "payoutsPreviousYear", _reader),
                totalCountPreviousYear = totalCountPreviousYear ?: throw JsonErrors.missingProperty("totalCountPreviousYear",
                        "totalCountPreviousYear", _reader),
                defaultPaymentMethod = defaultPaymentMethod,
                taxFormRequirements = taxFormRequirements ?: throw JsonErrors.missingProperty("taxFormRequirements",
                        "taxFormRequirements", _reader),
                hasW2Payouts = hasW2Payouts ?: throw JsonErrors.missingProperty("hasW2Payouts", "hasW2Payouts",
                        _reader)
        )
    }
}
