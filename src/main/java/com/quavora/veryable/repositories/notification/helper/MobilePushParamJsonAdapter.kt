/*
 * Converts MobilePushParam to and from a JSON object with three string keys. fromJson collects
 * each key into a nullable local, then builds the object after endObject. notificationDeliveryId
 * and signature are required. status may be absent, in which case it takes the same "delivered"
 * default as the data class. An explicit null for any key is rejected. toJson always writes all
 * three keys, so a defaulted status is still sent.
 */
package com.quavora.veryable.repositories.notification.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobilePushParamJsonAdapter(moshi: Moshi) : JsonAdapter<MobilePushParam>() {
    /**
     * Index order matters: 0, 1 and 2 map to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationDeliveryId",
        "signature", "status")

    /**
     * One String adapter serves all three fields; the last argument only names the first property
     * for error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "notificationDeliveryId")

    /**
     * 21 + 15 + 1 gives the capacity 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MobilePushParam").append(')') }

    override fun fromJson(reader: JsonReader): MobilePushParam {
        var notificationDeliveryId: String? = null
        var signature: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationDeliveryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationDeliveryId",
                        "notificationDeliveryId", reader)
                1 -> signature = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("signature", "signature", reader)

                // Absent and null differ here: absent falls back to "delivered" below, but an
                // explicit null still throws.
                2 -> status = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown keys are passed over, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property is checked only after the whole object is read, so the error
        // reports the first missing one in constructor order.
        return MobilePushParam(
            notificationDeliveryId = notificationDeliveryId ?: throw
            Util.missingProperty("notificationDeliveryId", "notificationDeliveryId", reader),
            signature = signature ?: throw
            Util.missingProperty("signature", "signature", reader),
            status = status ?: "delivered"
        )
    }

    /**
     * Nullable input is accepted by the signature only to match JsonAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: MobilePushParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("notificationDeliveryId")
        stringAdapter.toJson(writer, value_.notificationDeliveryId)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
