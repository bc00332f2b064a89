/*
 * Converts RouteData to and from a JSON object with keys "routeTo" and "opId" using Moshi delegate
 * adapters built once in the constructor. routeTo is a required non-null string, while opId may be
 * absent or null.
 */
package com.quavora.veryable.models.branch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class RouteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("routeTo", "opId")

    /**
     * A non-null String adapter, combined with the elvis check in fromJson, turns an explicit null
     * for routeTo into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "routeTo")

    /**
     * The boxed Int type lets an absent or null opId become a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "opId")

    override fun toJson(writer: JsonWriter, value_: RouteData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routeTo")
        stringAdapter.toJson(writer, value_.routeTo)
        writer.name("opId")
        nullableIntAdapter.toJson(writer, value_.opId)
        writer.endObject()
    }

    override fun toString(): String = ErrorMessages.build(31, "GeneratedJsonAdapter(RouteData)", "toString(...)")

    override fun fromJson(reader: JsonReader): RouteData {
        reader.beginObject()
        var routeTo: String? = null
        var opId: Int? = null
        // Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routeTo = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("routeTo", "routeTo",
                    reader)
                1 -> opId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"routeTo":"x"} gives RouteData("x", null), while {"opId":5} throws
        // missingProperty for routeTo.
        return RouteData(
            routeTo = routeTo ?: throw JsonErrors.missingProperty("routeTo", "routeTo", reader),
            opId = opId
        )
    }
}
