/*
 * Converts `PlaidBankAccountParam` to and from a JSON object keyed `plaidPublicToken`, `accountId`
 * and `name`, with all three required and non-null. One String adapter handles every field.
 * `fromJson` fills nullable locals in any key order, skips unknown keys, and builds the object
 * only after the closing brace confirms that all three were read.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

internal class CreateAccountParams_PlaidBankAccountParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAccountParams.PlaidBankAccountParam>() {
    /**
     * The positions 0, 1 and 2 here must match the `when` branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plaidPublicToken", "accountId", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "plaidPublicToken")

    /**
     * Writes the keys in a fixed order and throws on a null value unless the adapter is wrapped
     * with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: CreateAccountParams.PlaidBankAccountParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plaidPublicToken")
        stringAdapter.toJson(writer, value_.plaidPublicToken)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity 63 equals 21 + 41 + 1, which are the prefix, the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CreateAccountParams.PlaidBankAccountParam").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateAccountParams.PlaidBankAccountParam {
        var plaidPublicToken: String? = null
        var accountId: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key replaces the earlier value, and a JSON null for any key throws
            // immediately.
            when (reader.selectName(options)) {
                0 -> plaidPublicToken = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("plaidPublicToken",
                    "plaidPublicToken", reader)
                1 -> accountId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("accountId", "accountId",
                    reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This drops the unknown key's entire value, nested structures included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // `name` is a `var` but is still supplied through the constructor, and any absent key
        // raises `missingProperty`.
        return CreateAccountParams.PlaidBankAccountParam(
            plaidPublicToken = plaidPublicToken ?: throw JsonErrors.missingProperty("plaidPublicToken", "plaidPublicToken",
                reader),
            accountId = accountId ?: throw JsonErrors.missingProperty("accountId", "accountId", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader)
        )
    }
}
