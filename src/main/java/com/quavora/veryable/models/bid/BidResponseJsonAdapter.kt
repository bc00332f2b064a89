/*
 * Converts a BidResponse to and from JSON, reading and writing its bid under the key createdBid
 * rather than under the property name. Both properties are nullable, so fromJson never throws for
 * an absent or null key on its own; an error can only come from decoding the nested Bid. toJson
 * writes both keys in the same order as options.
 */
package com.quavora.veryable.models.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] for [BidResponse]; [BidResponse.bid] is read from and written as `createdBid`.
 */
class BidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BidResponse>() {
    private val options = JsonReader.Options.of("hasScheduleConflict", "createdBid")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasScheduleConflict")
    /**
     * Delegates the nested object to the adapter Moshi supplies for Bid, so that adapter's
     * required-property errors surface from here.
     */
    private val nullableBidAdapter: JsonAdapter<Bid?> = moshi.adapter(Bid::class.java, emptySet(), "bid")

    override fun fromJson(reader: JsonReader): BidResponse {
        var hasScheduleConflict: Boolean? = null
        var bid: Bid? = null
        // An object with neither key, such as {}, yields BidResponse(null, null).
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> hasScheduleConflict = nullableBooleanAdapter.fromJson(reader)
                1 -> bid = nullableBidAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BidResponse(
            hasScheduleConflict = hasScheduleConflict,
            bid = bid
        )
    }

    override fun toJson(writer: JsonWriter, value_: BidResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasScheduleConflict")
        this.nullableBooleanAdapter.toJson(writer, value_.hasScheduleConflict)
        writer.name("createdBid")
        this.nullableBidAdapter.toJson(writer, value_.bid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BidResponse)"
    }
}
