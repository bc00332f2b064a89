/*
 * Reads and writes Badge as a JSON object with five keys. fromJson walks the object once, matches
 * each key through options, and decodes its value with an Int, String or Boolean adapter taken
 * from the Moshi instance. The three String fields share one adapter. Every field is required and
 * non-null, so the Badge is built only after endObject, and toJson emits the keys in the same
 * order as options.
 */
package com.quavora.veryable.models.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Badge>() {
    /**
     * Index order 0 to 4 here must match the when branches in fromJson; -1 means an unrecognized
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badgeId", "badgeName",
            "badgeImgUrlSm", "badgeImgUrlSmGray", "isAssigned")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "badgeId")

    /**
     * One String adapter serves badgeName and both image URL fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "badgeName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAssigned")

    override fun fromJson(reader: JsonReader): Badge? {
        // The nullable boxed locals record whether each key appeared, which the non-null
        // constructor types could not express.
        var badgeId: Int? = null
        var badgeName: String? = null
        var badgeImgUrlSm: String? = null
        var badgeImgUrlSmGray: String? = null
        var isAssigned: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value of the wrong JSON type fails inside the adapter, and a null fails here
                // through unexpectedNull.
                0 -> badgeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeId",
                        "badgeId", reader)
                1 -> badgeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeName",
                        "badgeName", reader)
                2 -> badgeImgUrlSm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeImgUrlSm",
                        "badgeImgUrlSm", reader)
                3 -> badgeImgUrlSmGray = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeImgUrlSmGray",
                        "badgeImgUrlSmGray", reader)
                4 -> isAssigned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAssigned",
                        "isAssigned", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned so that the next hasNext sees a
                    // name. For example, an extra "rank":3 is dropped.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace before any field is checked for presence.
        reader.endObject()
        // Missing keys are reported in constructor-argument order, so if both badgeId and
        // isAssigned are absent, the error names badgeId.
        return Badge(
                badgeId = badgeId ?: throw Util.missingProperty("badgeId", "badgeId", reader),
                badgeName = badgeName ?: throw Util.missingProperty("badgeName", "badgeName",
                        reader),
                badgeImgUrlSm = badgeImgUrlSm ?: throw Util.missingProperty("badgeImgUrlSm",
                        "badgeImgUrlSm", reader),
                badgeImgUrlSmGray = badgeImgUrlSmGray ?: throw Util.missingProperty("badgeImgUrlSmGray",
                        "badgeImgUrlSmGray", reader),
                isAssigned = isAssigned ?: throw Util.missingProperty("isAssigned", "isAssigned",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
            // A null value is rejected; wrapping this adapter with nullSafe() is what allows
            // writing null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written, so the output carries every property that fromJson
        // requires.
        writer.name("badgeId")
        intAdapter.toJson(writer, value_.badgeId)
        writer.name("badgeName")
        stringAdapter.toJson(writer, value_.badgeName)
        writer.name("badgeImgUrlSm")
        stringAdapter.toJson(writer, value_.badgeImgUrlSm)
        writer.name("badgeImgUrlSmGray")
        stringAdapter.toJson(writer, value_.badgeImgUrlSmGray)
        writer.name("isAssigned")
        booleanAdapter.toJson(writer, value_.isAssigned)
        writer.endObject()
    }

    /**
     * Labels the adapter with the model name in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Badge"})"
}
