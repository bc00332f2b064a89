/*
 * Reads and writes ScheduleSection objects in which monthYear and the schedule list are both
 * optional. No key is checked, so an empty object yields ScheduleSection(null, null), and unknown
 * keys are skipped. Each list entry is decoded through the ScheduleItem adapter that Moshi picks
 * for the parameterized type built in the constructor.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScheduleSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleSection?>() {
    private val options: Options = Options.of("monthYear", "schedule")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "monthYear")
    /**
     * The element type is built at runtime because a Class object alone cannot carry it, and
     * without it Moshi could not choose the ScheduleItem adapter for the entries.
     */
    private val nullableMutableListOfScheduleItemAdapter: JsonAdapter<MutableList<ScheduleItem>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ScheduleItem::class.java),
            emptySet(),
            "schedule"
        )

    override fun toJson(writer: JsonWriter, value_: ScheduleSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthYear")
        nullableStringAdapter.toJson(writer, value_.monthYear)
        writer.name("schedule")
        nullableMutableListOfScheduleItemAdapter.toJson(writer, value_.schedule)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleSection)"
    }

    override fun fromJson(reader: JsonReader): ScheduleSection {
        var monthYear: String? = null
        var schedule: MutableList<ScheduleItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Values are stored unchecked, so a null or absent key gives null, and a repeated
                // key overwrites the earlier value.
                0 -> monthYear = nullableStringAdapter.fromJson(reader)
                1 -> schedule = nullableMutableListOfScheduleItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ScheduleSection(
            monthYear, schedule
        )
    }
}
