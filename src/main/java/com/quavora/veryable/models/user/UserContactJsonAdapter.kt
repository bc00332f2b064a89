/*
 * Converts a UserContact to and from a JSON object with fourteen keys, using delegate adapters
 * that the Moshi instance supplies once at construction. Reading walks the object, matches each
 * key to an index in the options table and stores the value in a local var; unknown keys are
 * skipped. Once the object closes the contact is built, and a missing id, isPhoneNumberVerified,
 * phoneNumber or zip throws. Writing emits every key in the same order as the options table.
 */
package com.quavora.veryable.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.repositories.user.deserializer.LatLngRes
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for [UserContact].
 */
class UserContactJsonAdapter(moshi: Moshi) : JsonAdapter<UserContact?>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson: adding or moving a key means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressLine1", "addressLine2", "city", "id", "isPhoneNumberVerified",
        "latlng", "mostRecentLatlng", "mostRecentLatlngTs", "mostRecentZip",
        "phoneNumber", "state", "timeZoneId", "timeZoneName", "zip",
    )

    // -- types --
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressLine1")
    /**
     * Used only for id; a JSON null read through it is caught right after the read and turned into
     * an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Used only for isPhoneNumberVerified, with the same null check after the read as id.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPhoneNumberVerified")
    /**
     * Shared by latlng and mostRecentLatlng; both fields may be null, so no check follows their
     * reads.
     */
    private val nullableLatLngResAdapter: JsonAdapter<LatLngRes?> = moshi.adapter(LatLngRes::class.java, emptySet(), "latlng")
    /**
     * Same String lookup as nullableStringAdapter but typed non-null, kept for the two required
     * strings, phoneNumber and zip, whose reads are checked for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    /**
     * Writes one JSON object; a null contact is refused with NullPointerException rather than
     * written, leaving null handling to a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: UserContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order; nullable fields are handed to their adapter even when
        // null, so the writer's settings decide how they appear.
        writer.beginObject()
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isPhoneNumberVerified")
        booleanAdapter.toJson(writer, value_.isPhoneNumberVerified)
        writer.name("latlng")
        nullableLatLngResAdapter.toJson(writer, value_.latlng)
        writer.name("mostRecentLatlng")
        nullableLatLngResAdapter.toJson(writer, value_.mostRecentLatlng)
        writer.name("mostRecentLatlngTs")
        nullableStringAdapter.toJson(writer, value_.mostRecentLatlngTs)
        writer.name("mostRecentZip")
        nullableStringAdapter.toJson(writer, value_.mostRecentZip)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("timeZoneId")
        nullableStringAdapter.toJson(writer, value_.timeZoneId)
        writer.name("timeZoneName")
        nullableStringAdapter.toJson(writer, value_.timeZoneName)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserContact)"

    /**
     * Reads one JSON object into a UserContact; duplicate keys are not rejected, and the later
     * value simply overwrites the earlier local.
     */
    override fun fromJson(reader: JsonReader): UserContact? {
        reader.beginObject()
        // Every local starts null so that, after the loop, null means the key never appeared; that
        // is how required fields are told apart from optional ones at build time.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var id: Int? = null
        var isPhoneNumberVerified: Boolean? = null
        var latlng: LatLngRes? = null
        var mostRecentLatlng: LatLngRes? = null
        var mostRecentLatlngTs: String? = null
        var mostRecentZip: String? = null
        var phoneNumber: String? = null
        var state: String? = null
        var timeZoneId: String? = null
        var timeZoneName: String? = null
        var zip: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects or arrays included, leaving the reader at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // addressLine1
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // addressLine2
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // city
                    city = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit null for id fails at once with unexpectedNull, pointing at the
                    // reader's current path; a missing id is caught later as missingProperty.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader)
                    }
                }
                4 -> {
                    isPhoneNumberVerified = booleanAdapter.fromJson(reader)
                    if (isPhoneNumberVerified == null) {
                        throw JsonErrors.unexpectedNull("isPhoneNumberVerified", "isPhoneNumberVerified", reader)
                    }
                }
                5 -> {
                    // latlng
                    latlng = nullableLatLngResAdapter.fromJson(reader)
                }
                6 -> {
                    // mostRecentLatlng
                    mostRecentLatlng = nullableLatLngResAdapter.fromJson(reader)
                }
                7 -> {
                    // mostRecentLatlngTs
                    mostRecentLatlngTs = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // mostRecentZip
                    mostRecentZip = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw JsonErrors.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                10 -> {
                    // state
                    state = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // timeZoneId
                    timeZoneId = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // timeZoneName
                    timeZoneName = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    zip = stringAdapter.fromJson(reader)
                    if (zip == null) {
                        throw JsonErrors.unexpectedNull("zip", "zip", reader)
                    }
                }
            }
        }
        // Example: {"id":5,"isPhoneNumberVerified":true,"phoneNumber":"x"} reaches here with zip
        // still null, so the zip argument throws missingProperty and no contact is built.
        reader.endObject()
        return UserContact(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = city,
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            isPhoneNumberVerified = isPhoneNumberVerified ?: throw JsonErrors.missingProperty(
                "isPhoneNumberVerified", "isPhoneNumberVerified", reader,
            ),
            latlng = latlng,
            mostRecentLatlng = mostRecentLatlng,
            mostRecentLatlngTs = mostRecentLatlngTs,
            mostRecentZip = mostRecentZip,
            phoneNumber = phoneNumber ?: throw JsonErrors.missingProperty("phoneNumber", "phoneNumber", reader),
            state = state,
            timeZoneId = timeZoneId,
            timeZoneName = timeZoneName,
            zip = zip ?: throw JsonErrors.missingProperty("zip", "zip", reader),
        )
    }
}
