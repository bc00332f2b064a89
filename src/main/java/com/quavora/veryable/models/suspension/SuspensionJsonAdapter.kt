/*
 * Converts Suspension objects to and from JSON objects with the keys reason, expiresAt and status.
 * toJson always names all three keys. fromJson reads keys in any order, skips unknown ones and
 * builds the Suspension after the object closes. reason and expiresAt may be null or absent, while
 * status must be present and non-null.
 */
package com.quavora.veryable.models.suspension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.Date

/**
 * Moshi JSON Adapter for Suspension
 *
 * Reads and writes the reason as a nullable type
 *
 */
class SuspensionJsonAdapter(moshi: Moshi) : JsonAdapter<Suspension>() {
    /**
     * Indexes returned by selectName: reason 0, expiresAt 1, status 2. The when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("reason", "expiresAt", "status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reason"
        )
    /**
     * Date parsing and formatting are delegated to whichever adapter this Moshi instance supplies
     * for Date.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "expiresAt"
        )
    private val suspensionStatusAdapter: JsonAdapter<SuspensionStatus> =
        moshi.adapter(
            SuspensionStatus::class.java,
            emptySet(),
            "status"
        )

    override fun toJson(writer: JsonWriter, value_: Suspension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("expiresAt")
        nullableDateAdapter.toJson(writer, value_.expiresAt)
        writer.name("status")
        suspensionStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Suspension {
        var reason: String? = null
        var expiresAt: Date? = null
        var status: SuspensionStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    expiresAt = nullableDateAdapter.fromJson(reader)
                }
                // A JSON null status throws unexpectedNull here. A status key that is missing
                // entirely is caught later, by missingProperty.
                2 -> status = suspensionStatusAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"reason":null,"status":"Reduced"} yields Suspension(null, null, REDUCED),
        // because expiresAt stays null when its key is absent.
        return Suspension(
            reason = reason,
            expiresAt = expiresAt,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Suspension"})"
}
