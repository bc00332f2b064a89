/*
 * Converts a schedule location between JSON objects and ScheduleOpDay.Location values using
 * Moshi's streaming reader and writer. Keys are matched by index against one Options table, so
 * they may arrive in any order, and unknown keys are skipped. Every property except addressLine2
 * is required. A JSON null for a required property fails as soon as it is read, while an absent
 * key fails only after the whole object has been consumed. The nested geoLocation object is parsed
 * and written by Moshi's adapter for ScheduleOpDay.GeoLocation.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ScheduleOpDay_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleOpDay.Location?>() {
    /**
     * Each name's position here is the branch number used in fromJson, so reordering these strings
     * without renumbering the when branches would send values into the wrong properties.
     */
    private val options: Options = Options.of(
        "geofenceId",
        "timezoneIdentifier",
        "addressLine1",
        "addressLine2",
        "city",
        "state",
        "zip",
        "geoLocation"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "geofenceId")
    /**
     * This reads the same String type as stringAdapter, but its results are stored without a null
     * check, which is what lets addressLine2 stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressLine2")
    private val geoLocationAdapter: JsonAdapter<ScheduleOpDay.GeoLocation> =
        moshi.adapter(ScheduleOpDay.GeoLocation::class.java, emptySet(), "geoLocation")

    /**
     * Writes all eight keys in a fixed order. A null addressLine2 is passed on, so whether its key
     * appears as null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduleOpDay.Location?) {
        // Callers that may hold a null Location must use nullSafe(), which writes JSON null itself
        // and never calls this method with null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geofenceId")
        stringAdapter.toJson(writer, value_.geofenceId)
        writer.name("timezoneIdentifier")
        stringAdapter.toJson(writer, value_.timezoneIdentifier)
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("geoLocation")
        geoLocationAdapter.toJson(writer, value_.geoLocation)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleOpDay.Location)"
    }

    /**
     * If a key repeats, the last value read wins. For example, {"geofenceId":"g","zip":null} stops
     * in the zip branch with unexpectedNull. By contrast, {"geofenceId":"g"} is read to the end
     * and then fails with missingProperty for timezoneIdentifier, the first absent required name
     * in check order.
     */
    override fun fromJson(reader: JsonReader): ScheduleOpDay.Location {
        var geofenceId: String? = null
        var timezoneIdentifier: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var geoLocation: ScheduleOpDay.GeoLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    geofenceId = stringAdapter.fromJson(reader)
                    if (geofenceId == null) {
                        throw unexpectedNull(
                            "geofenceId",
                            "geofenceId",
                            reader
                        )
                    }
                }

                1 -> {
                    timezoneIdentifier = stringAdapter.fromJson(reader)
                    if (timezoneIdentifier == null) {
                        throw unexpectedNull(
                            "timezoneIdentifier",
                            "timezoneIdentifier",
                            reader
                        )
                    }
                }

                2 -> {
                    addressLine1 = stringAdapter.fromJson(reader)
                    if (addressLine1 == null) {
                        throw unexpectedNull(
                            "addressLine1",
                            "addressLine1",
                            reader
                        )
                    }
                }

                // A missing key and an explicit null both leave addressLine2 null in the result.
                3 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                4 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw unexpectedNull("city", "city", reader)
                    }
                }

                5 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw unexpectedNull("state", "state", reader)
                    }
                }

                6 -> {
                    zip = stringAdapter.fromJson(reader)
                    if (zip == null) {
                        throw unexpectedNull("zip", "zip", reader)
                    }
                }

                7 -> {
                    geoLocation = geoLocationAdapter.fromJson(reader)
                    if (geoLocation == null) {
                        throw unexpectedNull(
                            "geoLocation",
                            "geoLocation",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a required key may appear anywhere in the
        // object. They also smart-cast the locals to non-null for the constructor call below.
        if (geofenceId == null) {
            throw missingProperty("geofenceId", "geofenceId", reader)
        }
        if (timezoneIdentifier == null) {
            throw missingProperty(
                "timezoneIdentifier",
                "timezoneIdentifier",
                reader
            )
        }
        if (addressLine1 == null) {
            throw missingProperty("addressLine1", "addressLine1", reader)
        }
        if (city == null) {
            throw missingProperty("city", "city", reader)
        }
        if (state == null) {
            throw missingProperty("state", "state", reader)
        }
        if (zip == null) {
            throw missingProperty("zip", "zip", reader)
        }
        if (geoLocation == null) {
            throw missingProperty("geoLocation", "geoLocation", reader)
        }
        return ScheduleOpDay.Location(
            geofenceId, timezoneIdentifier, addressLine1, addressLine2, city, state, zip, geoLocation
        )
    }
}
