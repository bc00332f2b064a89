/*
 * Reads VErrorCode through a plain Moshi instance and gives null when reading fails, so a bad code
 * does not fail the response around it.
 */
package com.quavora.veryable.network.errorhandling.ms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class VErrorCodeCustomJsonAdapter : JsonAdapter<VErrorCode>() {

    /**
     * A Moshi built with no custom adapters.
     */
    private val moshi: Moshi = Moshi.Builder()
        .build()

    @ToJson
    override fun toJson(writer: JsonWriter, value: VErrorCode?) {
        // Only reading is supported: any attempt to serialize throws.
        throw UnsupportedOperationException()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): VErrorCode? {
        return try {
            // Any exception during reading becomes null.
            moshi.adapter(VErrorCode::class.java).fromJson(reader)
        } catch (_: Exception) {
            null
        }
    }
}
