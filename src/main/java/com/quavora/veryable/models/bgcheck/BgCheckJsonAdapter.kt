/*
 * Converts BgCheck to and from JSON with Moshi. The per-field adapters are looked up once in the
 * constructor. fromJson collects fields into local nullables in whatever key order they arrive and
 * then builds the object. toJson writes the three keys in a fixed order. Only status is mandatory.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BgCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BgCheck>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson depend
     * on this order: status is 0, createdAt is 1 and verifications is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "createdAt",
        "verifications")

    private val backgroundCheckStatusAdapter: JsonAdapter<BackgroundCheckStatus> =
        moshi.adapter(
            BackgroundCheckStatus::class.java, emptySet(), "status")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "createdAt")

    /**
     * Built from the List<Verification> parameterized type, so each element is read and written
     * with whatever adapter Moshi has for Verification.
     */
    private val nullableMutableListOfVerificationAdapter: JsonAdapter<List<Verification>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Verification::class.java),
            emptySet(), "verifications")

    override fun toString(): String = "GeneratedJsonAdapter(BgCheck)"

    override fun fromJson(reader: JsonReader): BgCheck {
        var status: BackgroundCheckStatus? = null
        var createdAt: Date? = null
        var verifications: List<Verification>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for status throws at once, while a missing status key is
                // only caught after the loop.
                0 ->
                    status = backgroundCheckStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)

                1 ->
                    createdAt = nullableDateAdapter.fromJson(reader)

                2 ->
                    verifications = nullableMutableListOfVerificationAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status key throws missingProperty; an absent createdAt or verifications key
        // simply stays null.
        return BgCheck(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            createdAt = createdAt,
            verifications = verifications
        )
    }

    /**
     * All three names are written every time; how a null createdAt or verifications is emitted is
     * left to the nested adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: BgCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        backgroundCheckStatusAdapter.toJson(writer, value_.status)
        writer.name("createdAt")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.name("verifications")
        nullableMutableListOfVerificationAdapter.toJson(writer, value_.verifications)
        writer.endObject()
    }
}
