/*
 * Converts an Account to and from a JSON object with eight keys, using String, AccountType and
 * Date adapters taken from the Moshi instance at construction. Reading matches keys by index,
 * skips unknown ones, and builds the Account after the object closes; seven fields are required,
 * and only default may be null or absent. Writing emits the keys in options order.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for [Account].
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account?>() {
    /**
     * Order matters: selectName returns the position here, which the numbered branches in fromJson
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "routingNumber",
        "accountNumber",
        "bank",
        "accountType",
        "createdAt",
        "default",
    )

    // -- [ types ]--
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java, emptySet(), "accountType")
    /**
     * The Date form in JSON is whatever adapter the Moshi instance provides for Date, since the
     * lookup happens here.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    /**
     * A null Account is refused with NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("bank")
        stringAdapter.toJson(writer, value_.bank)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("default")
        // default is nullable, so it goes through nullSafe(), which handles a null value rather
        // than passing it to the String adapter.
        stringAdapter.nullSafe().toJson(writer, value_.default)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Account)"

    /**
     * Required fields are checked twice: an explicit JSON null throws unexpectedNull during the
     * loop, and a missing key throws missingProperty at build time.
     */
    override fun fromJson(reader: JsonReader): Account? {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var routingNumber: String? = null
        var accountNumber: String? = null
        var bank: String? = null
        var accountType: AccountType? = null
        var createdAt: Date? = null
        var default: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Drops an unknown key and its entire value, nested or not, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonErrors.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    routingNumber = stringAdapter.fromJson(reader)
                    if (routingNumber == null) {
                        throw JsonErrors.unexpectedNull("routingNumber", "routingNumber", reader)
                    }
                }
                3 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    if (accountNumber == null) {
                        throw JsonErrors.unexpectedNull("accountNumber", "accountNumber", reader)
                    }
                }
                4 -> {
                    bank = stringAdapter.fromJson(reader)
                    if (bank == null) {
                        throw JsonErrors.unexpectedNull("bank", "bank", reader)
                    }
                }
                5 -> {
                    accountType = accountTypeAdapter.fromJson(reader)
                    if (accountType == null) {
                        throw JsonErrors.unexpectedNull("accountType", "accountType", reader)
                    }
                }
                6 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw JsonErrors.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                // No null check here: JSON null or a missing key both leave default null, matching
                // the constructor's own default.
                7 -> default = stringAdapter.nullSafe().fromJson(reader)
            }
        }
        // Example: an object with every key except createdAt passes the loop, then the createdAt
        // argument throws missingProperty and no Account is built.
        reader.endObject()
        return Account(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            routingNumber = routingNumber
                ?: throw JsonErrors.missingProperty("routingNumber", "routingNumber", reader),
            accountNumber = accountNumber
                ?: throw JsonErrors.missingProperty("accountNumber", "accountNumber", reader),
            bank = bank ?: throw JsonErrors.missingProperty("bank", "bank", reader),
            accountType = accountType ?: throw JsonErrors.missingProperty("accountType", "accountType", reader),
            createdAt = createdAt ?: throw JsonErrors.missingProperty("createdAt", "createdAt", reader),
            default = default,
        )
    }
}
