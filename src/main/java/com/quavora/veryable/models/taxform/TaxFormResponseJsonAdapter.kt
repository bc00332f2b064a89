/*
 * Converts TaxFormResponse to and from a JSON object, handing each field to an adapter fetched
 * from the Moshi instance once, at construction. fromJson walks the object's keys and matches each
 * against the names in options by index. It keeps each value in a nullable local until the object
 * ends, then builds the response only if all three were found. toJson writes the same three keys
 * in a fixed order.
 */
package com.quavora.veryable.models.taxform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
class TaxFormResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TaxFormResponse>() {
    /**
     * Index order here sets the branch numbers in fromJson: status is 0, url is 1 and attemptsLeft
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "url", "attemptsLeft")

    private val taxFormStatusAdapter: JsonAdapter<TaxFormStatus> =
            moshi.adapter(TaxFormStatus::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Requested with the primitive int type, matching the non-null Int field.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "attemptsLeft")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TaxFormResponse)") }

    override fun fromJson(reader: JsonReader): TaxFormResponse {
        reader.beginObject()
        var status: TaxFormStatus? = null
        var url: String? = null
        var attemptsLeft: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = taxFormStatusAdapter.fromJson(reader)
                    // If the field adapter yields null for a key that is present, parsing stops
                    // with an error naming the field and reader path, rather than treating the
                    // field as absent.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    attemptsLeft = intAdapter.fromJson(reader)
                    if (attemptsLeft == null) {
                        throw Util.unexpectedNull("attemptsLeft", "attemptsLeft", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null and throws a missing-property error here; a
        // duplicate key overwrites, so the last value wins. Example:
        // {"status":"pending","url":"u"} fails on attemptsLeft.
        return TaxFormResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                attemptsLeft = attemptsLeft ?: throw Util.missingProperty("attemptsLeft",
                        "attemptsLeft", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxFormResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output is fixed and does not depend on the order of keys in the parsed
        // input.
        writer.beginObject()
        writer.name("status")
        taxFormStatusAdapter.toJson(writer, value.status)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("attemptsLeft")
        intAdapter.toJson(writer, value.attemptsLeft)
        writer.endObject()
    }
}
