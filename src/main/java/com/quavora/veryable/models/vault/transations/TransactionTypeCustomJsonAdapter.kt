/*
 * Parses TransactionType values without failing on unexpected input. It delegates to a Moshi enum
 * adapter, turns a null result or any exception into TransactionType.UNKNOWN, and reports each
 * such case to CrashReportingConfig. Writing simply delegates to the same adapter.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import unnamed.CrashReportingConfig

class TransactionTypeCustomJsonAdapter : JsonAdapter<TransactionType>() {

    private val moshi = Moshi.Builder().build()

    @ToJson
    override fun toJson(writer: JsonWriter, value: TransactionType?) {
        moshi.adapter(TransactionType::class.java).toJson(writer, value)
    }

    // For handling when we encounter types we don't know.
    @FromJson
    override fun fromJson(reader: JsonReader): TransactionType =
            try {
                // A JSON null yields null here, which is reported under an unknown cause. An
                // unlisted name such as "loanTransaction" throws instead and is handled in the
                // catch block.
                moshi.adapter(TransactionType::class.java).fromJson(reader)
                        ?: run {
                            CrashReportingConfig.reportFailure("Unknown Cause", JsonDataException("TransactionType Parsing Error"))
                            TransactionType.UNKNOWN
                        }
            } catch (ex: Exception) {
                // This catches every Exception, not only JsonDataException, so any failure while
                // reading the value also becomes UNKNOWN.
                CrashReportingConfig.reportFailure("TransactionType Parsing Error", ex)
                TransactionType.UNKNOWN
            }
}
