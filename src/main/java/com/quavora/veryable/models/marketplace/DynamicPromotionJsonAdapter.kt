/*
 * Converts DynamicPromotion to and from a JSON object through Moshi, using one shared string
 * adapter for all four fields. Reading matches each key to an index in options and keeps its value
 * in a local. The object is built only after endObject, and it fails if any field was absent or
 * null. Writing rejects a null promotion and then emits the four keys in a fixed order.
 */
package com.quavora.veryable.models.marketplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class DynamicPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicPromotion?>() {
    /**
     * The position of each name is the index that selectName returns: title 0, url 1,
     * horizontalLogo 2, businessName 3. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "url",
        "horizontalLogo",
        "businessName")

    /**
     * A single non-null String adapter serves all four fields because every one of them is a
     * required String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(DynamicPromotion)"

    override fun fromJson(reader: JsonReader): DynamicPromotion {
        var title: String? = null
        var url: String? = null
        var horizontalLogo: String? = null
        var businessName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. A key not in options gives
            // -1, and its name and value are skipped so unknown keys are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, which is a different error
                // from the missingProperty thrown when the key never appears.
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title",
                    reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("url", "url",
                    reader)
                2 -> horizontalLogo = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "horizontalLogo", "horizontalLogo", reader)
                3 -> businessName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "businessName", "businessName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example,
        // {"title":"A","url":"u","horizontalLogo":"h"} fails with missingProperty for
        // businessName.
        return DynamicPromotion(
            title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
            url = url ?: throw JsonErrors.missingProperty("url", "url", reader),
            horizontalLogo = horizontalLogo ?: throw JsonErrors.missingProperty("horizontalLogo",
                "horizontalLogo", reader),
            businessName = businessName ?: throw JsonErrors.missingProperty("businessName", "businessName",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicPromotion?) {
        // Nullable input is refused here, so callers that need to write null must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("horizontalLogo")
        stringAdapter.toJson(writer, value_.horizontalLogo)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.endObject()
    }
}
