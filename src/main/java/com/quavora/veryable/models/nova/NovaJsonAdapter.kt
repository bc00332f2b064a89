/*
 * Converts Nova to and from a JSON object with six named fields using Moshi. toJson writes every
 * field in declaration order through a shared Boolean adapter and a shared TimeWindow adapter.
 * fromJson accepts the fields in any order, skips unknown names, and throws on nulls or absent
 * fields. The options list and the index branches in fromJson must stay in the same order.
 */
package com.quavora.veryable.models.nova

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quavora.veryable.models.schedule.TimeWindow

class NovaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Nova>() {
    /**
     * selectName returns a name's position in this list, or -1 for a name not in it, so branches 0
     * to 5 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isCheckInCodeEnforced", "isCheckOutCodeEnforced", "hasCheckedIn", "hasCheckedOut",
        "checkInWindow", "checkOutWindow"
    )

    /**
     * The same Boolean adapter serves all four flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckInCodeEnforced")

    private val timeWindowAdapter: JsonAdapter<TimeWindow> =
        moshi.adapter(TimeWindow::class.java, emptySet(), "checkInWindow")

    override fun toJson(writer: JsonWriter, value: Nova?) {
        // A null Nova is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("isCheckInCodeEnforced")
        booleanAdapter.toJson(writer, value.isCheckInCodeEnforced)
        writer.name("isCheckOutCodeEnforced")
        booleanAdapter.toJson(writer, value.isCheckOutCodeEnforced)
        writer.name("hasCheckedIn")
        booleanAdapter.toJson(writer, value.hasCheckedIn)
        writer.name("hasCheckedOut")
        booleanAdapter.toJson(writer, value.hasCheckedOut)
        writer.name("checkInWindow")
        timeWindowAdapter.toJson(writer, value.checkInWindow)
        writer.name("checkOutWindow")
        timeWindowAdapter.toJson(writer, value.checkOutWindow)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Nova {
        // Nullable locals mark fields not yet seen, so a missing field can be told apart from one
        // that was read.
        var isCheckInCodeEnforced: Boolean? = null
        var isCheckOutCodeEnforced: Boolean? = null
        var hasCheckedIn: Boolean? = null
        var hasCheckedOut: Boolean? = null
        var checkInWindow: TimeWindow? = null
        var checkOutWindow: TimeWindow? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a field throws at once, before the rest of the object
                // is read; if a name repeats, the later value wins.
                0 -> isCheckInCodeEnforced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCheckInCodeEnforced", "isCheckInCodeEnforced", reader
                )
                1 -> isCheckOutCodeEnforced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCheckOutCodeEnforced", "isCheckOutCodeEnforced", reader
                )
                2 -> hasCheckedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasCheckedIn", "hasCheckedIn", reader
                )
                3 -> hasCheckedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasCheckedOut", "hasCheckedOut", reader
                )
                4 -> checkInWindow = timeWindowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkInWindow", "checkInWindow", reader
                )
                5 -> checkOutWindow = timeWindowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkOutWindow", "checkOutWindow", reader
                )
            }
        }
        reader.endObject()

        // A field that never appeared leaves its local null, and the first such field in
        // constructor order throws a missing-property error; for example, an object holding only
        // the four flags fails on checkInWindow.
        return Nova(
            isCheckInCodeEnforced = isCheckInCodeEnforced
                ?: throw Util.missingProperty("isCheckInCodeEnforced", "isCheckInCodeEnforced", reader),
            isCheckOutCodeEnforced = isCheckOutCodeEnforced
                ?: throw Util.missingProperty("isCheckOutCodeEnforced", "isCheckOutCodeEnforced", reader),
            hasCheckedIn = hasCheckedIn
                ?: throw Util.missingProperty("hasCheckedIn", "hasCheckedIn", reader),
            hasCheckedOut = hasCheckedOut
                ?: throw Util.missingProperty("hasCheckedOut", "hasCheckedOut", reader),
            checkInWindow = checkInWindow
                ?: throw Util.missingProperty("checkInWindow", "checkInWindow", reader),
            checkOutWindow = checkOutWindow
                ?: throw Util.missingProperty("checkOutWindow", "checkOutWindow", reader)
        )
    }

    /**
     * Capacity 26 matches the length of "GeneratedJsonAdapter(Nova)" built below.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Nova").append(')')
    }
}
