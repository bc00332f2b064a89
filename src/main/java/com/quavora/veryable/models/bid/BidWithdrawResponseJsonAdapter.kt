/*
 * Converts a BidWithdrawResponse to and from a JSON object that holds a message string and a
 * nested bid. fromJson reads both keys into nullable locals, skips any other keys, and builds the
 * result after the object closes. Each property is required twice over: a JSON null throws
 * unexpectedNull when its key is read, and an absent key throws missingProperty at construction,
 * with message checked before bid.
 */
package com.quavora.veryable.models.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] for [BidWithdrawResponse]. Both fields are required and must not be null.
 */
class BidWithdrawResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BidWithdrawResponse>() {
    private val options = JsonReader.Options.of("message", "bid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * The nested bid is decoded by Moshi's adapter for Bid, so that adapter's own
     * required-property failures also surface through this one.
     */
    private val bidAdapter: JsonAdapter<Bid> = moshi.adapter(Bid::class.java, emptySet(), "bid")

    override fun fromJson(reader: JsonReader): BidWithdrawResponse {
        var message: String? = null
        var bid: Bid? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw JsonErrors.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    bid = bidAdapter.fromJson(reader)
                    if (bid == null) {
                        throw JsonErrors.unexpectedNull("bid", "bid", reader)
                    }
                }
                -1 -> {
                    // For example, {"message": "ok", "bid": {...}, "code": 1} skips code and its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BidWithdrawResponse(
            message = message ?: throw JsonErrors.missingProperty("message", "message", reader),
            bid = bid ?: throw JsonErrors.missingProperty("bid", "bid", reader)
        )
    }

    /**
     * Throws for a null response; wrap with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: BidWithdrawResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("bid")
        this.bidAdapter.toJson(writer, value_.bid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BidWithdrawResponse)"
    }
}
