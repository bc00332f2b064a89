/*
 * Converts ConfigRes to and from JSON objects whose keys are varName and varValue. These keys map
 * to the name and value properties. A String adapter from the given Moshi handles name, and an Any
 * adapter handles value. Reading fails when either key is missing or holds JSON null.
 */
package com.quavora.veryable.repositories.config.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unnamed.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import unnamed.JsonErrors

class ConfigResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("varName", "varValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toJson(writer: JsonWriter, value_: ConfigRes?) {
        // A null ConfigRes can't be written directly; the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("varName")
        stringAdapter.toJson(writer, value_.name)
        writer.m("varValue")
        anyAdapter.toJson(writer, value_.value)
        writer.g()
    }

    override fun fromJson(reader: JsonReader): ConfigRes? {
        reader.c()
        var name: String? = null
        var value_: Any? = null
        while (reader.i()) {
            // Branch 0 fills name and branch 1 fills value_, matching the positions of varName and
            // varValue in options. Any other key takes the -1 branch.
            when (reader.R(options)) {
                // If varName appears twice, the later value overwrites the earlier one; an
                // explicit null throws at once.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "varName", reader)
                -1 -> {
                    reader.V()
                    reader.X()
                }
                1 -> value_ = anyAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("value__", "varValue", reader)
            }
        }
        reader.f()
        // The null checks here are reached only when a key never appeared in the input, which
        // gives a missingProperty error instead of unexpectedNull.
        return ConfigRes(
            name = name ?: throw JsonErrors.missingProperty("name", "varName", reader),
            value = value_ ?: throw JsonErrors.missingProperty("value__", "varValue", reader)
        )
    }

    override fun toString(): String = ErrorMessages.checkedString(31, "GeneratedJsonAdapter(ConfigRes)", "toString(...)")}
