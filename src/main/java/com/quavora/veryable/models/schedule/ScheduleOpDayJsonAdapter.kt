/*
 * Converts a ScheduleOpDay to and from a twelve-key JSON object, delegating each value to an
 * adapter from Moshi, with one Int, Date and Boolean adapter shared by every field of that type.
 * fromJson gathers values into nullable locals, rejecting explicit nulls for non-nullable fields
 * as they are read and absent required keys once the object is closed. A bit mask records whether
 * isLoading was present: if so the primary constructor is called directly, otherwise a cached
 * reflective constructor is used so ScheduleOpDay supplies its own default for isLoading. amount
 * and nova accept null or absence; isLoading may be absent but not null.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.nova.Nova
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

class ScheduleOpDayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleOpDay>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "startTime",
            "endTime",
            "latestEndTime",
            "adjustmentDeadline",
            "isPaidOut",
            "amount",
            "isLastDayOfTruncatedOp",
            "isMakeUpOp",
            "nova",
            "op",
            "isLoading")

    /**
     * Used for id; it is built for Int::class.java, the primitive int type, unlike
     * nullableIntAdapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "startTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPaidOut")

    /**
     * javaObjectType asks for the boxed Integer adapter, so that a JSON null amount is accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    private val nullableNovaAdapter: JsonAdapter<Nova?> =
        moshi.adapter<Nova?>(Nova::class.java, emptySet(), "nova")

    private val opAdapter: JsonAdapter<ScheduleOpDay.Op> =
        moshi.adapter<ScheduleOpDay.Op>(ScheduleOpDay.Op::class.java, emptySet(), "op")

    @Volatile
    private var constructorRef: Constructor<ScheduleOpDay>? = null

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ScheduleOpDay?) {
        // As in the other adapters, a null value is rejected; call nullSafe() on this adapter to
        // allow it.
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
        writer.name("adjustmentDeadline")
        dateAdapter.toJson(writer, value_.adjustmentDeadline)
        writer.name("isPaidOut")
        booleanAdapter.toJson(writer, value_.isPaidOut)
        writer.name("amount")
        // When amount is null, whether the pair is emitted depends on the writer's serializeNulls
        // setting; the same holds for nova.
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("isLastDayOfTruncatedOp")
        booleanAdapter.toJson(writer, value_.isLastDayOfTruncatedOp)
        writer.name("isMakeUpOp")
        booleanAdapter.toJson(writer, value_.isMakeUpOp)
        writer.name("nova")
        nullableNovaAdapter.toJson(writer, value_.nova)
        writer.name("op")
        opAdapter.toJson(writer, value_.op)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleOpDay)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScheduleOpDay {
        var id: Int? = null
        var startTime: Date? = null
        var endTime: Date? = null
        var latestEndTime: Date? = null
        var adjustmentDeadline: Date? = null
        var isPaidOut: Boolean? = null
        var amount: Int? = null
        var isLastDayOfTruncatedOp: Boolean? = null
        var isMakeUpOp: Boolean? = null
        var nova: Nova? = null
        var op: ScheduleOpDay.Op? = null
        // isLoading starts as false rather than null because its presence is tracked by mask0
        // instead of by nullness.
        var isLoading: Boolean = false
        // -1 sets every bit; each set bit tells the defaults constructor to use the declared
        // default for that parameter position, and only isLoading, at position 11, ever has its
        // bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options, or -1 for any name not listed, so
            // each branch number must match the key order above.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    startTime = dateAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw unexpectedNull("startTime", "startTime", reader)
                    }
                }
                2 -> {
                    endTime = dateAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw unexpectedNull("endTime", "endTime", reader)
                    }
                }
                3 -> {
                    latestEndTime = dateAdapter.fromJson(reader)
                    if (latestEndTime == null) {
                        throw unexpectedNull("latestEndTime", "latestEndTime", reader)
                    }
                }
                4 -> {
                    adjustmentDeadline = dateAdapter.fromJson(reader)
                    if (adjustmentDeadline == null) {
                        throw unexpectedNull("adjustmentDeadline", "adjustmentDeadline", reader)
                    }
                }
                5 -> {
                    isPaidOut = booleanAdapter.fromJson(reader)
                    if (isPaidOut == null) {
                        throw unexpectedNull("isPaidOut", "isPaidOut", reader)
                    }
                }
                // amount, like nova in branch 9, accepts JSON null and needs no check.
                6 -> amount = nullableIntAdapter.fromJson(reader)
                7 -> {
                    isLastDayOfTruncatedOp = booleanAdapter.fromJson(reader)
                    if (isLastDayOfTruncatedOp == null) {
                        throw unexpectedNull("isLastDayOfTruncatedOp",
                                "isLastDayOfTruncatedOp", reader)
                    }
                }
                8 -> {
                    isMakeUpOp = booleanAdapter.fromJson(reader)
                    if (isMakeUpOp == null) {
                        throw unexpectedNull("isMakeUpOp", "isMakeUpOp", reader)
                    }
                }
                9 -> nova = nullableNovaAdapter.fromJson(reader)
                10 -> {
                    op = opAdapter.fromJson(reader)
                    if (op == null) {
                        throw unexpectedNull("op", "op", reader)
                    }
                }
                11 -> {
                    isLoading = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isLoading", "isLoading", reader)
                    // 0xfffff7ff is every bit except bit 11 (value 0x800); clearing it marks
                    // isLoading as supplied. A repeated isLoading key clears the same bit again,
                    // and the last value read wins.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks, so missing keys are reported only after
        // the whole object has been consumed.
        reader.endObject()
        // Equality holds only when isLoading was read. For example, a payload with isLoading true
        // gives -1 and 0xfffff7ff, which equals 0xfffff7ff, so the constructor runs directly;
        // without that key mask0 stays -1 and the reflective branch runs.
        return if (mask0 == 0xfffff7ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ScheduleOpDay(
                    id = id ?: throw missingProperty("id", "id", reader),
                    startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
                    endTime = endTime ?: throw missingProperty("endTime", "endTime", reader),
                    latestEndTime = latestEndTime ?: throw missingProperty("latestEndTime",
                            "latestEndTime", reader),
                    adjustmentDeadline = adjustmentDeadline
                            ?: throw missingProperty("adjustmentDeadline", "adjustmentDeadline",
                            reader),
                    isPaidOut = isPaidOut ?: throw missingProperty("isPaidOut", "isPaidOut",
                            reader),
                    amount = amount,
                    isLastDayOfTruncatedOp = isLastDayOfTruncatedOp
                            ?: throw missingProperty("isLastDayOfTruncatedOp",
                                    "isLastDayOfTruncatedOp", reader),
                    isMakeUpOp = isMakeUpOp ?: throw missingProperty("isMakeUpOp", "isMakeUpOp",
                            reader),
                    nova = nova,
                    op = op ?: throw missingProperty("op", "op", reader),
                    isLoading = isLoading
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor with the mask of the parameters that were set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ScheduleOpDay> = this.constructorRef ?:
                    ScheduleOpDay::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Date::class.java,
                            Date::class.java, Date::class.java, Date::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Nova::class.java, ScheduleOpDay.Op::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            JsonErrors.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The getDeclaredConstructor types above must match ScheduleOpDay's parameter list
            // exactly: id and the trailing mask are primitive int, while amount is a boxed Integer
            // because it is nullable, and a mismatch throws NoSuchMethodException. Arguments
            // follow that order, then mask0 and a null for the marker parameter. With mask0 still
            // -1, the false passed for isLoading is replaced by ScheduleOpDay's own default.
            // Required fields are still checked for absence before the call, so a missing id fails
            // here just as in the direct branch.
            localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    startTime ?: throw missingProperty("startTime", "startTime", reader),
                    endTime ?: throw missingProperty("endTime", "endTime", reader),
                    latestEndTime ?: throw missingProperty("latestEndTime", "latestEndTime", reader),
                    adjustmentDeadline ?: throw missingProperty("adjustmentDeadline",
                            "adjustmentDeadline", reader),
                    isPaidOut ?: throw missingProperty("isPaidOut", "isPaidOut", reader),
                    amount,
                    isLastDayOfTruncatedOp ?: throw missingProperty("isLastDayOfTruncatedOp",
                            "isLastDayOfTruncatedOp", reader),
                    isMakeUpOp ?: throw missingProperty("isMakeUpOp", "isMakeUpOp", reader),
                    nova,
                    op ?: throw missingProperty("op", "op", reader),
                    isLoading,
                    mask0,
                    null
                    )
        }
    }
}
