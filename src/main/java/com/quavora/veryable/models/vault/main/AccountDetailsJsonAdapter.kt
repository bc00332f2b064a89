/*
 * Converts AccountDetails to and from a JSON object with Moshi, using one adapter per field type
 * that is fetched from Moshi once when the class is built and then reused. toJson writes all
 * thirteen keys in a fixed order. fromJson accepts the keys in any order and matches each one by
 * its index in options. It skips unknown keys and builds the object only after the whole JSON
 * object has been read. It throws when a required key is missing or holds JSON null.
 */
package com.quavora.veryable.models.vault.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Date
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class AccountDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetails>() {
    /**
     * selectName returns a key's position in this list, and the when branches 0 to 12 in fromJson
     * rely on that order, so the list and the branches must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "createdAt",
        "status",
        "depositProduct",
        "routingNumber",
        "accountNumber",
        "currency",
        "balance",
        "hold",
        "available",
        "closesAt",
        "migrationUrl"
    )

    /**
     * One adapter serves all six non-null string fields; the name passed in is only the field
     * Moshi associates with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(), "createdAt")

    private val accountStatusAdapter: JsonAdapter<AccountStatus> =
        moshi.adapter(AccountStatus::class.java, emptySet(), "status")

    /**
     * Uses the primitive double type and is shared by balance, hold and available.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "balance"
    )

    /**
     * Declared nullable so that fromJson can store its result directly, which lets a JSON null for
     * closesAt become null instead of an error.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(), "closesAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "migrationUrl")

    /**
     * A null argument is rejected here, so a caller that needs to write null must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the constructor's order, and the nullable fields are handed to their
        // nullable adapters even when they hold null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("status")
        accountStatusAdapter.toJson(writer, value_.status)
        writer.name("depositProduct")
        stringAdapter.toJson(writer, value_.depositProduct)
        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("balance")
        doubleAdapter.toJson(writer, value_.balance)
        writer.name("hold")
        doubleAdapter.toJson(writer, value_.hold)
        writer.name("available")
        doubleAdapter.toJson(writer, value_.available)
        writer.name("closesAt")
        nullableDateAdapter.toJson(writer, value_.closesAt)
        writer.name("migrationUrl")
        nullableStringAdapter.toJson(writer, value_.migrationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return ErrorMessages.lookup(36, "GeneratedJsonAdapter(AccountDetails)", "toString(...)")
    }

    /**
     * Reads the object in one pass into locals and defers all required-field checks until the
     * object is closed.
     */
    override fun fromJson(reader: JsonReader): AccountDetails {
        reader.beginObject()

        // Each local holds one field, and null means the key has not been seen yet; a repeated key
        // overwrites the earlier value.
        var valueOfZero: String? = null
        var valueOfOne: String? = null
        var valueOfTwo: Date? = null
        var valueOfThree: AccountStatus? = null
        var valueOfFour: String? = null
        var valueOfFive: String? = null
        var valueOfSix: String? = null
        var valueOfSeven: String? = null
        var valueOfEight: Double? = null
        var valueOfNine: Double? = null
        var valueOfTen: Double? = null
        var valueOfEleven: Date? = null
        var valueOfTwelve: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field that holds JSON null fails at once with unexpectedNull,
                    // naming both the property and the JSON key.
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                    valueOfZero = captured
                }
                1 -> {
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("type", "type", reader)
                    valueOfOne = captured
                }
                2 -> {
                    val captured = dateAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("createdAt", "createdAt", reader)
                    valueOfTwo = captured
                }
                3 -> {
                    val captured = accountStatusAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("status", "status", reader)
                    valueOfThree = captured
                }
                4 -> {
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            "depositProduct",
                            "depositProduct",
                            reader
                        )
                    valueOfFour = captured
                }
                5 -> {
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            "routingNumber",
                            "routingNumber",
                            reader
                        )
                    valueOfFive = captured
                }
                6 -> {
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            "accountNumber",
                            "accountNumber",
                            reader
                        )
                    valueOfSix = captured
                }
                7 -> {
                    val captured = stringAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("currency", "currency", reader)
                    valueOfSeven = captured
                }
                8 -> {
                    val captured = doubleAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("balance", "balance", reader)
                    valueOfEight = captured
                }
                9 -> {
                    val captured = doubleAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("hold", "hold", reader)
                    valueOfNine = captured
                }
                10 -> {
                    val captured = doubleAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("available", "available", reader)
                    valueOfTen = captured
                }
                11 -> {
                    // A JSON null or an absent closesAt both leave this local null, and the
                    // constructor accepts that.
                    valueOfEleven = nullableDateAdapter.fromJson(reader)
                }
                12 -> {
                    // migrationUrl follows the same rule as closesAt: null and absent are both
                    // allowed.
                    valueOfTwelve = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        // The object is closed before validation, so a missing-key error is raised only after the
        // whole object has been consumed.
        reader.endObject()

        // Any required local still null means its key never appeared; for example, JSON without
        // "hold" throws missingProperty for hold here.
        return AccountDetails(
            valueOfZero ?: throw JsonErrors.missingProperty("id", "id", reader),
            valueOfOne ?: throw JsonErrors.missingProperty("type", "type", reader),
            valueOfTwo ?: throw JsonErrors.missingProperty("createdAt", "createdAt", reader),
            valueOfThree ?: throw JsonErrors.missingProperty("status", "status", reader),
            valueOfFour ?: throw JsonErrors.missingProperty(
                "depositProduct",
                "depositProduct",
                reader
            ),
            valueOfFive ?: throw JsonErrors.missingProperty(
                "routingNumber",
                "routingNumber",
                reader
            ),
            valueOfSix ?: throw JsonErrors.missingProperty(
                "accountNumber",
                "accountNumber",
                reader
            ),
            valueOfSeven ?: throw JsonErrors.missingProperty("currency", "currency", reader),
            valueOfEight ?: throw JsonErrors.missingProperty("balance", "balance", reader),
            valueOfNine ?: throw JsonErrors.missingProperty("hold", "hold", reader),
            valueOfTen ?: throw JsonErrors.missingProperty("available", "available", reader),
            valueOfEleven,
            valueOfTwelve,
        )
    }
}
