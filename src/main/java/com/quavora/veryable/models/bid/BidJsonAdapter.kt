/*
 * Converts a Bid to and from a JSON object with seventeen keys. The constructor asks the given
 * Moshi instance for one delegate adapter per value type, and each delegate is shared by every
 * property of that type. fromJson gathers each key into a local nullable variable and builds the
 * Bid only once the object closes, so each required property is checked twice: a JSON null fails
 * when its key is read, and an absent key fails at construction. toJson writes the keys back in a
 * fixed order.
 */
package com.quavora.veryable.models.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.attendance.Attendance
import com.quavora.veryable.models.business.BusinessRating
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] for [Bid]. Non-nullable fields fail when they are missing or null in the JSON.
 */
class BidJsonAdapter(moshi: Moshi) : JsonAdapter<Bid>() {
    /**
     * Each key's position here is the index that selectName returns and that fromJson's when
     * branches match on, so adding or moving a key without renumbering those branches would send
     * values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "id",
        "bidSubmittedAt",
        "startTime",
        "endTime",
        "bidAmount",
        "isAccepted",
        "isCompleted",
        "isDisputed",
        "isInvited",
        "isWithdrawn",
        "businessRating",
        "businessOverallRating",
        "withdrawalPenalty",
        "isCancelled",
        "ratingAfterWithdrawal",
        "attendance",
        "expiresAt",
    )

    /**
     * Int::class.java requests the primitive int adapter, and only id uses it; the string argument
     * names the property the adapter is requested for.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by bidSubmittedAt, endTime and expiresAt; the Moshi instance must be able to supply
     * an adapter for Date, or this lookup throws when BidJsonAdapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "bidSubmittedAt")
    /**
     * Same Date lookup as the nullable one; only startTime uses it, and fromJson adds the null
     * check that makes it required.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startTime")
    /**
     * javaObjectType requests the boxed Double, so a JSON null comes back as null; shared by
     * bidAmount, businessOverallRating and ratingAfterWithdrawal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bidAmount")
    /**
     * Primitive boolean adapter shared by all six required flags, isAccepted through isCancelled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAccepted")
    private val nullableBusinessRatingAdapter: JsonAdapter<BusinessRating?> = moshi.adapter(BusinessRating::class.java, emptySet(), "businessRating")
    /**
     * Boxed Int, unlike intAdapter, so withdrawalPenalty may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "withdrawalPenalty")
    private val nullableAttendanceAdapter: JsonAdapter<Attendance?> = moshi.adapter(Attendance::class.java, emptySet(), "attendance")

    /**
     * A local that is still null after the loop means its key never appeared. For example, {"id":
     * 5, "startTime": ..., "extra": 1} skips extra and then throws missingProperty for isAccepted;
     * {"id": null} throws unexpectedNull as soon as id is read.
     */
    override fun fromJson(reader: JsonReader): Bid {
        var id: Int? = null
        var bidSubmittedAt: Date? = null
        var startTime: Date? = null
        var endTime: Date? = null
        var bidAmount: Double? = null
        var isAccepted: Boolean? = null
        var isCompleted: Boolean? = null
        var isDisputed: Boolean? = null
        var isInvited: Boolean? = null
        var isWithdrawn: Boolean? = null
        var businessRating: BusinessRating? = null
        var businessOverallRating: Double? = null
        var withdrawalPenalty: Int? = null
        var isCancelled: Boolean? = null
        var ratingAfterWithdrawal: Double? = null
        var attendance: Attendance? = null
        var expiresAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the object, it is read again and the later value replaces
            // the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Checked here as well as at construction, so an explicit JSON null is
                    // reported as unexpectedNull at the reader's path rather than as a missing
                    // key.
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader)
                    }
                }
                // Nullable properties keep whatever the delegate returns, null included, with no
                // check.
                1 -> bidSubmittedAt = nullableDateAdapter.fromJson(reader)
                2 -> {
                    startTime = dateAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw JsonErrors.unexpectedNull("startTime", "startTime", reader)
                    }
                }
                3 -> endTime = nullableDateAdapter.fromJson(reader)
                4 -> bidAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    isAccepted = booleanAdapter.fromJson(reader)
                    if (isAccepted == null) {
                        throw JsonErrors.unexpectedNull("isAccepted", "isAccepted", reader)
                    }
                }
                6 -> {
                    isCompleted = booleanAdapter.fromJson(reader)
                    if (isCompleted == null) {
                        throw JsonErrors.unexpectedNull("isCompleted", "isCompleted", reader)
                    }
                }
                7 -> {
                    isDisputed = booleanAdapter.fromJson(reader)
                    if (isDisputed == null) {
                        throw JsonErrors.unexpectedNull("isDisputed", "isDisputed", reader)
                    }
                }
                8 -> {
                    isInvited = booleanAdapter.fromJson(reader)
                    if (isInvited == null) {
                        throw JsonErrors.unexpectedNull("isInvited", "isInvited", reader)
                    }
                }
                9 -> {
                    isWithdrawn = booleanAdapter.fromJson(reader)
                    if (isWithdrawn == null) {
                        throw JsonErrors.unexpectedNull("isWithdrawn", "isWithdrawn", reader)
                    }
                }
                10 -> businessRating = nullableBusinessRatingAdapter.fromJson(reader)
                11 -> businessOverallRating = nullableDoubleAdapter.fromJson(reader)
                12 -> withdrawalPenalty = nullableIntAdapter.fromJson(reader)
                13 -> {
                    isCancelled = booleanAdapter.fromJson(reader)
                    if (isCancelled == null) {
                        throw JsonErrors.unexpectedNull("isCancelled", "isCancelled", reader)
                    }
                }
                14 -> ratingAfterWithdrawal = nullableDoubleAdapter.fromJson(reader)
                15 -> attendance = nullableAttendanceAdapter.fromJson(reader)
                16 -> expiresAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options give -1; the name and its whole value, nested content
                    // included, are skipped so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs after every key is consumed; only then can the absent required properties be
        // detected below.
        reader.endObject()
        // Each required property falls back to missingProperty, so the first absent one in
        // argument order is reported; nullable ones pass through as null.
        return Bid(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            bidSubmittedAt = bidSubmittedAt,
            startTime = startTime ?: throw JsonErrors.missingProperty("startTime", "startTime", reader),
            endTime = endTime,
            bidAmount = bidAmount,
            isAccepted = isAccepted ?: throw JsonErrors.missingProperty("isAccepted", "isAccepted", reader),
            isCompleted = isCompleted ?: throw JsonErrors.missingProperty("isCompleted", "isCompleted", reader),
            isDisputed = isDisputed ?: throw JsonErrors.missingProperty("isDisputed", "isDisputed", reader),
            isInvited = isInvited ?: throw JsonErrors.missingProperty("isInvited", "isInvited", reader),
            isWithdrawn = isWithdrawn ?: throw JsonErrors.missingProperty("isWithdrawn", "isWithdrawn", reader),
            businessRating = businessRating,
            businessOverallRating = businessOverallRating,
            withdrawalPenalty = withdrawalPenalty,
            isCancelled = isCancelled ?: throw JsonErrors.missingProperty("isCancelled", "isCancelled", reader),
            ratingAfterWithdrawal = ratingAfterWithdrawal,
            attendance = attendance,
            expiresAt = expiresAt
        )
    }

    /**
     * Throws for a null Bid instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Bid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seventeen keys are written in the order of options, nullable ones included; whether
        // a null value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("bidSubmittedAt")
        this.nullableDateAdapter.toJson(writer, value_.bidSubmittedAt)
        writer.name("startTime")
        this.dateAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        this.nullableDateAdapter.toJson(writer, value_.endTime)
        writer.name("bidAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.bidAmount)
        writer.name("isAccepted")
        this.booleanAdapter.toJson(writer, value_.isAccepted)
        writer.name("isCompleted")
        this.booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("isDisputed")
        this.booleanAdapter.toJson(writer, value_.isDisputed)
        writer.name("isInvited")
        this.booleanAdapter.toJson(writer, value_.isInvited)
        writer.name("isWithdrawn")
        this.booleanAdapter.toJson(writer, value_.isWithdrawn)
        writer.name("businessRating")
        this.nullableBusinessRatingAdapter.toJson(writer, value_.businessRating)
        writer.name("businessOverallRating")
        this.nullableDoubleAdapter.toJson(writer, value_.businessOverallRating)
        writer.name("withdrawalPenalty")
        this.nullableIntAdapter.toJson(writer, value_.withdrawalPenalty)
        writer.name("isCancelled")
        this.booleanAdapter.toJson(writer, value_.isCancelled)
        writer.name("ratingAfterWithdrawal")
        this.nullableDoubleAdapter.toJson(writer, value_.ratingAfterWithdrawal)
        writer.name("attendance")
        this.nullableAttendanceAdapter.toJson(writer, value_.attendance)
        writer.name("expiresAt")
        this.nullableDateAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Bid)"
    }
}
