/*
 * Converts BoardingPass to and from a JSON object of fifteen keys: times, flags, an amount, an
 * assignment id, an optional Nova and an Op. Each key is handled by an adapter fetched once from
 * the given Moshi instance. toJson writes all fifteen keys in a fixed order. fromJson reads them
 * in any order into nullable locals, skips unknown keys and then passes the locals by name to the
 * BoardingPass constructor. Only amount and nova may be null or missing; any other key must appear
 * with a non-null value, or reading stops with a JsonDataException that names that key.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.nova.Nova
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import java.util.Date

class BoardingPassJsonAdapter(moshi: Moshi) : JsonAdapter<BoardingPass>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson match it, from
     * 0 for id up to 14 for op. Changing the order requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startTime", "endTime", "latestEndTime", "isPaidOut", "amount", "isAbsent", "isDisputed", "isMakeUpOp", "adjustmentDeadline", "isWithdrawable", "isLastDayOfTruncatedOp", "assignmentId", "nova", "op")

    /**
     * Only id uses the primitive Int adapter; amount has its own boxed adapter so that it can be
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One Date adapter serves startTime, endTime, latestEndTime and adjustmentDeadline.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startTime")

    /**
     * Shared by all six required flags: isPaidOut, isAbsent, isDisputed, isMakeUpOp,
     * isWithdrawable and isLastDayOfTruncatedOp.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPaidOut")

    /**
     * Boxed Int, so amount can carry a JSON null, which id cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assignmentId")

    private val nullableNovaAdapter: JsonAdapter<Nova?> = moshi.adapter(Nova::class.java, emptySet(), "nova")

    /**
     * op is required, so a missing or null op makes the read fail.
     */
    private val opAdapter: JsonAdapter<BoardingPass.Op> = moshi.adapter(BoardingPass.Op::class.java, emptySet(), "op")

    override fun toJson(writer: JsonWriter, value_: BoardingPass?) {
        // A null BoardingPass is rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        dateAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        dateAdapter.toJson(writer, value_.endTime)
        writer.name("latestEndTime")
        dateAdapter.toJson(writer, value_.latestEndTime)
        writer.name("isPaidOut")
        booleanAdapter.toJson(writer, value_.isPaidOut)
        writer.name("amount")
        // amount and nova may be null; whether a null key appears in the output depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("isAbsent")
        booleanAdapter.toJson(writer, value_.isAbsent)
        writer.name("isDisputed")
        booleanAdapter.toJson(writer, value_.isDisputed)
        writer.name("isMakeUpOp")
        booleanAdapter.toJson(writer, value_.isMakeUpOp)
        writer.name("adjustmentDeadline")
        dateAdapter.toJson(writer, value_.adjustmentDeadline)
        writer.name("isWithdrawable")
        booleanAdapter.toJson(writer, value_.isWithdrawable)
        writer.name("isLastDayOfTruncatedOp")
        booleanAdapter.toJson(writer, value_.isLastDayOfTruncatedOp)
        writer.name("assignmentId")
        stringAdapter.toJson(writer, value_.assignmentId)
        writer.name("nova")
        nullableNovaAdapter.toJson(writer, value_.nova)
        writer.name("op")
        opAdapter.toJson(writer, value_.op)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BoardingPass)") }

    override fun fromJson(reader: JsonReader): BoardingPass {
        reader.beginObject()
        var id: Int? = null
        var startTime: Date? = null
        var endTime: Date? = null
        var latestEndTime: Date? = null
        var isPaidOut: Boolean? = null
        var amount: Int? = null
        var isAbsent: Boolean? = null
        var isDisputed: Boolean? = null
        var isMakeUpOp: Boolean? = null
        var adjustmentDeadline: Date? = null
        var isWithdrawable: Boolean? = null
        var isLastDayOfTruncatedOp: Boolean? = null
        var assignmentId: String? = null
        var nova: Nova? = null
        var op: BoardingPass.Op? = null
        // Each branch overwrites its local, so a key repeated within the object keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                1 -> startTime = dateAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("startTime", "startTime", reader)

                2 -> endTime = dateAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("endTime", "endTime", reader)

                3 -> latestEndTime = dateAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("latestEndTime", "latestEndTime", reader)

                4 -> isPaidOut = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isPaidOut", "isPaidOut", reader)

                // There is no null check here, so an explicit null leaves amount null, just like
                // an absent key.
                5 -> amount = nullableIntAdapter.fromJson(reader)
                6 -> isAbsent = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isAbsent", "isAbsent", reader)

                7 -> isDisputed = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isDisputed", "isDisputed", reader)

                8 -> isMakeUpOp = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isMakeUpOp", "isMakeUpOp", reader)

                9 -> adjustmentDeadline = dateAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("adjustmentDeadline", "adjustmentDeadline", reader)

                10 -> isWithdrawable = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isWithdrawable", "isWithdrawable", reader)

                11 -> isLastDayOfTruncatedOp = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("isLastDayOfTruncatedOp", "isLastDayOfTruncatedOp", reader)

                12 -> assignmentId = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("assignmentId", "assignmentId", reader)

                // nova, like amount, treats an explicit null and an absent key the same way.
                13 -> nova = nullableNovaAdapter.fromJson(reader)
                14 -> op = opAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("op", "op", reader)
                -1 -> {
                    // Skipping both the name and its full value keeps the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written. For example, an object missing both
        // "id" and "op" reports id, because that check runs first.
        return BoardingPass(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            startTime = startTime ?: throw JsonErrors.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw JsonErrors.missingProperty("endTime", "endTime", reader),
            latestEndTime = latestEndTime ?: throw JsonErrors.missingProperty("latestEndTime", "latestEndTime", reader),
            isPaidOut = isPaidOut ?: throw JsonErrors.missingProperty("isPaidOut", "isPaidOut", reader),
            amount = amount,
            isAbsent = isAbsent ?: throw JsonErrors.missingProperty("isAbsent", "isAbsent", reader),
            isDisputed = isDisputed ?: throw JsonErrors.missingProperty("isDisputed", "isDisputed", reader),
            isMakeUpOp = isMakeUpOp ?: throw JsonErrors.missingProperty("isMakeUpOp", "isMakeUpOp", reader),
            adjustmentDeadline = adjustmentDeadline ?: throw JsonErrors.missingProperty("adjustmentDeadline", "adjustmentDeadline", reader),
            isWithdrawable = isWithdrawable ?: throw JsonErrors.missingProperty("isWithdrawable", "isWithdrawable", reader),
            isLastDayOfTruncatedOp = isLastDayOfTruncatedOp ?: throw JsonErrors.missingProperty("isLastDayOfTruncatedOp", "isLastDayOfTruncatedOp", reader),
            assignmentId = assignmentId ?: throw JsonErrors.missingProperty("assignmentId", "assignmentId", reader),
            nova = nova,
            op = op ?: throw JsonErrors.missingProperty("op", "op", reader)
        )
    }
}
