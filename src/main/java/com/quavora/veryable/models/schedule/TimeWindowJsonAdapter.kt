/*
 * Converts TimeWindow to and from a JSON object with required startTime and endTime keys. Both
 * values go through one Date adapter taken from Moshi, so the format of the dates is whatever that
 * registered adapter reads and writes. Unknown keys are skipped. A null date fails when it is
 * read, and an absent one fails after the object closes.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.Date

class TimeWindowJsonAdapter(moshi: Moshi) : JsonAdapter<TimeWindow?>() {
    private val options: Options =
        Options.of("startTime", "endTime")
    /**
     * Core Moshi has no built-in Date adapter, so this lookup fails unless the Moshi instance has
     * one registered.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "startTime")

    /**
     * Both keys are always written in the same order, so output read back by fromJson restores the
     * same window.
     */
    override fun toJson(writer: JsonWriter, value_: TimeWindow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        dateAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        dateAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimeWindow)"
    }

    /**
     * The locals timeWindowStart and timeWindowEnd hold the startTime and endTime keys, matched by
     * option index 0 and 1.
     */
    override fun fromJson(reader: JsonReader): TimeWindow {
        var timeWindowStart: Date? = null
        var timeWindowEnd: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeWindowStart = dateAdapter.fromJson(reader)
                    if (timeWindowStart == null) {
                        throw unexpectedNull(
                            "startTime",
                            "startTime",
                            reader
                        )
                    }
                }

                1 -> {
                    timeWindowEnd = dateAdapter.fromJson(reader)
                    if (timeWindowEnd == null) {
                        throw unexpectedNull(
                            "endTime",
                            "endTime",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These run only after endObject, so either key may come first, and they smart-cast both
        // locals for the constructor.
        if (timeWindowStart == null) {
            throw missingProperty("startTime", "startTime", reader)
        }
        if (timeWindowEnd == null) {
            throw missingProperty("endTime", "endTime", reader)
        }
        // Start and end are not compared here, so a window whose end precedes its start is
        // accepted, and withinWindow on it is then always false.
        return TimeWindow(
            timeWindowStart,
            timeWindowEnd
        )
    }
}
