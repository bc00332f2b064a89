/*
 * Converts between a PayoutW2Res and a JSON object with keys nextCursor and payouts, following the
 * same streaming pattern as PayoutResJsonAdapter: option-table dispatch while reading, nullable
 * locals, and required-field checks once the object is closed.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PayoutW2ResJsonAdapter(moshi: Moshi) : JsonAdapter<PayoutW2Res>() {
    /**
     * Index 0 maps to nextCursor and 1 to payouts in the when below; keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextCursor", "payouts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nextCursor")
    private val mutableListOfPayoutAdapter: JsonAdapter<MutableList<Payout>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Payout::class.java), emptySet(),
            "payouts")
    /**
     * Writes nextCursor then payouts; a null PayoutW2Res itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: PayoutW2Res?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, value_.nextCursor)
        writer.name("payouts")
        mutableListOfPayoutAdapter.toJson(writer, value_.payouts)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PayoutW2Res" + ")"
    }

    override fun fromJson(reader: JsonReader): PayoutW2Res {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var nextCursor: String? = null
        var payouts: MutableList<Payout>? = null
        while(_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // nextCursor is optional, so both a JSON null and an absent key leave it null.
                0 -> nextCursor = nullableStringAdapter.fromJson(_reader)
                // A null payouts list fails immediately, while a missing one fails at construction
                // below.
                1 -> payouts = mutableListOfPayoutAdapter.fromJson(_reader) ?: throw JsonErrors.unexpectedNull("payouts",
                        "payouts", _reader)
                -1 -> {
                    // Any other key is skipped together with its full value.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PayoutW2Res(
                nextCursor = nextCursor,
                payouts = payouts ?: throw JsonErrors.missingProperty("payouts", "payouts", _reader)
        )
    }
}
