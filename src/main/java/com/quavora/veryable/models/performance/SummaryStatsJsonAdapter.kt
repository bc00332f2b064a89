/*
 * Converts SummaryStats to and from a JSON object with three required properties, using one Int
 * adapter and one String adapter taken from Moshi at construction. fromJson accepts keys in any
 * order, rejects an explicit null at once, skips unknown keys, and after closing the object throws
 * for any required key never seen.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class SummaryStatsJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryStats>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "businessesWorkedWithCount",
        "createdAt", "disputeRate"
    )

    /**
     * One adapter, built from the primitive int class, serves both businessesWorkedWithCount and
     * disputeRate for writing and reading.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "businessesWorkedWithCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * A null SummaryStats is refused; the nullSafe wrapper is the route for writing null.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryStats?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("businessesWorkedWithCount")
        intAdapter.toJson(writer, value_.businessesWorkedWithCount)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("disputeRate")
        intAdapter.toJson(writer, value_.disputeRate)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SummaryStats {
        var businessesWorkedWithCount: Int? = null
        var createdAt: String? = null
        var disputeRate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null fails here
                // rather than after the loop.
                0 -> {
                    businessesWorkedWithCount = intAdapter.fromJson(reader)
                    if (businessesWorkedWithCount == null) {
                        throw JsonErrors.unexpectedNull(
                            "businessesWorkedWithCount",
                            "businessesWorkedWithCount", reader
                        )
                    }
                }

                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw JsonErrors.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                2 -> {
                    disputeRate = intAdapter.fromJson(reader)
                    if (disputeRate == null) {
                        throw JsonErrors.unexpectedNull("disputeRate", "disputeRate", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, hence skipName and then
                    // skipValue; an extra key such as "note": {"a": 1} is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"createdAt": "x", "disputeRate": 2} completes the loop but fails here, because
        // businessesWorkedWithCount was never set.
        if (businessesWorkedWithCount == null) {
            throw JsonErrors.missingProperty(
                "businessesWorkedWithCount",
                "businessesWorkedWithCount", reader
            )
        }
        if (createdAt == null) {
            throw JsonErrors.missingProperty("createdAt", "createdAt", reader)
        }
        if (disputeRate == null) {
            throw JsonErrors.missingProperty("disputeRate", "disputeRate", reader)
        }
        // The checks above smart-cast all three locals to non-null, which allows this direct
        // constructor call.
        return SummaryStats(businessesWorkedWithCount, createdAt, disputeRate)
    }

    /**
     * Describes the adapter as GeneratedJsonAdapter(SummaryStats).
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"SummaryStats"})"
}
