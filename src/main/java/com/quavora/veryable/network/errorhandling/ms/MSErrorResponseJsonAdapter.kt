/*
 * Converts MSErrorResponse to and from JSON objects, with one Moshi adapter for each field type.
 * fromJson collects each known key into a nullable local and builds the object only after the
 * whole JSON object has been read. toJson writes all five keys in a fixed order. The options list
 * and the field-name strings must stay in step with the index cases in fromJson.
 */
package com.quavora.veryable.network.errorhandling.ms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class MSErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MSErrorResponse>() {
    /**
     * Order matters: selectName returns the index in this list (message=0 … error=4), which the
     * when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "clientMessage",
            "code", "statusCode", "error")

    /**
     * One String adapter serves both message and clientMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableVErrorCodeAdapter: JsonAdapter<VErrorCode?> = moshi.adapter(VErrorCode::class.java,
            emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

    private val nullableErrorDataAdapter: JsonAdapter<ErrorData?> = moshi.adapter(ErrorData::class.java,
            emptySet(), "errorData")

    /**
     * The value must not be null, so nullable callers need nullSafe(). Code and error are passed
     * through their nullable adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value: MSErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("clientMessage")
        stringAdapter.toJson(writer, value.clientMessage)
        writer.name("code")
        nullableVErrorCodeAdapter.toJson(writer, value.code)
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("error")
        nullableErrorDataAdapter.toJson(writer, value.errorData)
        writer.endObject()
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MSErrorResponse {
        var _message: String? = null
        var _clientMessage: String? = null
        var _code: VErrorCode? = null
        var _statusCode: Int? = null
        var _errorData: ErrorData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for a required string fails at once, rather than being treated as a
            // missing key.
            0 -> _message = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("message", "message", reader)
            1 -> _clientMessage = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("clientMessage", "clientMessage", reader)
            // Code and error may be absent or null and then stay null.
            2 -> _code = nullableVErrorCodeAdapter.fromJson(reader)
            3 -> _statusCode = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("statusCode", "statusCode", reader)
            4 -> _errorData = nullableErrorDataAdapter.fromJson(reader)
            -1 -> {
                // Keys not in options are dropped along with their values, so extra server fields
                // do not break parsing.
                reader.skipName()
                reader.skipValue()
            }
            }
        }

        reader.endObject()
        // For example, {"message":"m","clientMessage":"c","statusCode":400} yields code=null and
        // errorData=null. If statusCode is left out, parsing fails with missingProperty.
        return MSErrorResponse(
            message = _message ?: throw missingProperty("message", "message", reader),
            clientMessage = _clientMessage ?: throw missingProperty("clientMessage", "clientMessage",
                reader),
            code = _code,
            statusCode = _statusCode ?: throw missingProperty("statusCode", "statusCode", reader),
            errorData = _errorData)
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(MSErrorResponse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MSErrorResponse").append(')')
    }
}
