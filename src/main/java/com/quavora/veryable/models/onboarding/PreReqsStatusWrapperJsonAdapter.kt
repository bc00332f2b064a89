/*
 * Reads and writes PreReqsStatusWrapper as a one-key JSON object through Moshi. It passes the
 * status value to the PreReqsStatus adapter, which uses the enum's JSON names. fromJson skips
 * unknown keys and throws if status is null or never appears. toJson rejects a null wrapper.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
class PreReqsStatusWrapperJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PreReqsStatusWrapper>() {
    /**
     * Index 0 of this table is the status key; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val preReqsStatusAdapter: JsonAdapter<PreReqsStatus> = moshi.adapter(PreReqsStatus::class.java,
        emptySet(), "status")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PreReqsStatusWrapper").append(')') }

    override fun fromJson(reader: JsonReader): PreReqsStatusWrapper {
        var status: PreReqsStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    status = preReqsStatusAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The wrapper is built only after the whole object is consumed, so the status key may
        // appear anywhere in the object; if it repeats, the last value wins.
        return PreReqsStatusWrapper(
            status = status ?: throw JsonErrors.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreReqsStatusWrapper?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.apply {
            beginObject()
            name("status")
            preReqsStatusAdapter.toJson(this, value.status)
            endObject()
        }

    }
}
