/*
 * Converts `ManualBankAccountParam` to and from a JSON object with four keys and writes no type
 * label. The three string fields share one String adapter, and `accountType` goes through an
 * `AccountType` adapter, both taken from Moshi at construction. Reading collects keys in any order
 * into nullable locals and skips unknown keys. It rejects an explicit null at once and rejects any
 * missing key only after the object closes.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

internal class CreateAccountParams_ManualBankAccountParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAccountParams.ManualBankAccountParam>() {
    /**
     * Indices 0 to 3 of this list are the branch numbers matched in `fromJson`, so reordering the
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "routingNumber", "accountNumber", "accountType")

    /**
     * One adapter serves `name`, `routingNumber` and `accountNumber`.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java, emptySet(),
        "accountType")

    override fun toJson(writer: JsonWriter, value_: CreateAccountParams.ManualBankAccountParam?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; callers that need null should wrap
            // this adapter with `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }

    /**
     * The capacity 64 is the exact result length: 21 for "GeneratedJsonAdapter(", 42 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("CreateAccountParams.ManualBankAccountParam").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateAccountParams.ManualBankAccountParam {
        var name: String? = null
        var routingNumber: String? = null
        var accountNumber: String? = null
        var accountType: AccountType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for any other key. A
            // repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit null throws `unexpectedNull` here, which is separate from the
                // `missingProperty` error for an absent key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name",
                    reader)
                1 -> routingNumber = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("routingNumber",
                    "routingNumber", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("accountNumber",
                    "accountNumber", reader)
                3 -> accountType = accountTypeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("accountType",
                    "accountType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` consumes the whole value, even a nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws. For example, an object with only
        // `name`, `routingNumber` and `accountNumber` fails on `accountType`.
        return CreateAccountParams.ManualBankAccountParam(
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            routingNumber = routingNumber ?: throw JsonErrors.missingProperty("routingNumber", "routingNumber", reader),
            accountNumber = accountNumber ?: throw JsonErrors.missingProperty("accountNumber", "accountNumber", reader),
            accountType = accountType ?: throw JsonErrors.missingProperty("accountType", "accountType", reader)
        )
    }
}
