/*
 * Converts Milestone objects to and from JSON objects whose keys match the property names exactly.
 * Reading matches each key against a fixed name table and stores its value in a nullable local, so
 * a missing key can be told apart from one that was read. Only after the closing brace does it
 * check that all fifteen were present, then builds the object. Writing emits the same fifteen keys
 * in a fixed order. One shared adapter per value type (Int, Boolean, String) does the scalar work
 * for every property of that type.
 */
package com.quavora.veryable.models.milestone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MilestoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Milestone>() {
    /**
     * Index positions here are what selectName returns, so they must stay in the same order as the
     * numbered branches in fromJson; inserting a name in the middle would route values into the
     * wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "isShared",
            "platformMilestoneId",
            "platformMilestoneName",
            "platformMilestoneCategoryId",
            "platformMilestoneCategoryName",
            "milestoneMetMetric",
            "platformMilestoneShareContentId",
            "shareText",
            "shareUrl",
            "mobileImage",
            "fbOgTitle",
            "fbOgText",
            "fbOgImage",
            "redirectUrl",
        )

    /**
     * A single Int adapter serves all five Int properties; the name passed to Moshi is only the
     * one it reports if building the adapter fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isShared")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platformMilestoneName")

    /**
     * Writes every property, with none skipped or left null, so the output always has all fifteen
     * keys and fromJson can read it back.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Milestone?,
    ) {
        // A non-null adapter cannot write a null Milestone; callers that need JSON null must use
        // the nullSafe wrapper, which handles null before this method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value.isShared)
        writer.name("platformMilestoneId")
        intAdapter.toJson(writer, value.platformMilestoneId)
        writer.name("platformMilestoneName")
        stringAdapter.toJson(writer, value.platformMilestoneName)
        writer.name("platformMilestoneCategoryId")
        intAdapter.toJson(writer, value.platformMilestoneCategoryId)
        writer.name("platformMilestoneCategoryName")
        stringAdapter.toJson(writer, value.platformMilestoneCategoryName)
        writer.name("milestoneMetMetric")
        intAdapter.toJson(writer, value.milestoneMetMetric)
        writer.name("platformMilestoneShareContentId")
        intAdapter.toJson(writer, value.platformMilestoneShareContentId)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.name("shareUrl")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("mobileImage")
        stringAdapter.toJson(writer, value.mobileImage)
        writer.name("fbOgTitle")
        stringAdapter.toJson(writer, value.fbOgTitle)
        writer.name("fbOgText")
        stringAdapter.toJson(writer, value.fbOgText)
        writer.name("fbOgImage")
        stringAdapter.toJson(writer, value.fbOgImage)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of "GeneratedJsonAdapter(Milestone)": 21 characters
     * for the prefix and parenthesis, 9 for the name, and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("Milestone").append(')')
        }

    /**
     * Fails with an exception rather than returning partial data: an explicit JSON null for any
     * key throws unexpectedNull at once, and an absent key throws missingProperty after the object
     * is consumed.
     */
    override fun fromJson(reader: JsonReader): Milestone {
        reader.beginObject()

        // Null in these locals means "not seen yet", which the non-null Milestone properties
        // cannot express; that is why they are nullable even though null is never stored from
        // JSON.
        var id: Int? = null
        var isShared: Boolean? = null
        var platformMilestoneId: Int? = null
        var platformMilestoneName: String? = null
        var platformMilestoneCategoryId: Int? = null
        var platformMilestoneCategoryName: String? = null
        var milestoneMetMetric: Int? = null
        var platformMilestoneShareContentId: Int? = null
        var shareText: String? = null
        var shareUrl: String? = null
        var mobileImage: String? = null
        var fbOgTitle: String? = null
        var fbOgText: String? = null
        var fbOgImage: String? = null
        var redirectUrl: String? = null

        // If a key appears twice, the later value overwrites the earlier one, since each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw is what turns an explicit null, such as "id": null, into an
                    // error naming both the property and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    isShared = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShared", "isShared", reader)
                }
                2 -> {
                    platformMilestoneId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "platformMilestoneId",
                            "platformMilestoneId",
                            reader,
                        )
                }
                3 -> {
                    platformMilestoneName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "platformMilestoneName",
                            "platformMilestoneName",
                            reader,
                        )
                }
                4 -> {
                    platformMilestoneCategoryId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "platformMilestoneCategoryId",
                            "platformMilestoneCategoryId",
                            reader,
                        )
                }
                5 -> {
                    platformMilestoneCategoryName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "platformMilestoneCategoryName",
                            "platformMilestoneCategoryName",
                            reader,
                        )
                }
                6 -> {
                    milestoneMetMetric =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "milestoneMetMetric",
                            "milestoneMetMetric",
                            reader,
                        )
                }
                7 -> {
                    platformMilestoneShareContentId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "platformMilestoneShareContentId",
                            "platformMilestoneShareContentId",
                            reader,
                        )
                }
                8 -> {
                    shareText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareText", "shareText", reader)
                }
                9 -> {
                    shareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUrl", "shareUrl", reader)
                }
                10 -> {
                    mobileImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileImage", "mobileImage", reader)
                }
                11 -> {
                    fbOgTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fbOgTitle", "fbOgTitle", reader)
                }
                12 -> {
                    fbOgText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fbOgText", "fbOgText", reader)
                }
                13 -> {
                    fbOgImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fbOgImage", "fbOgImage", reader)
                }
                14 -> {
                    redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                }
                -1 -> {
                    // Unknown keys are tolerated: the name and then its whole value, including any
                    // nested object or array, are skipped so the next hasNext sees the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The presence checks run only after endObject, so the reader has consumed the full object
        // before any missing-key error is raised.
        reader.endObject()

        // Checks go in declaration order and stop at the first gap, so for input {"id": 1} the
        // reported error names isShared even though thirteen other keys are also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (isShared == null) {
            throw Util.missingProperty("isShared", "isShared", reader)
        }
        if (platformMilestoneId == null) {
            throw Util.missingProperty("platformMilestoneId", "platformMilestoneId", reader)
        }
        if (platformMilestoneName == null) {
            throw Util.missingProperty("platformMilestoneName", "platformMilestoneName", reader)
        }
        if (platformMilestoneCategoryId == null) {
            throw Util.missingProperty("platformMilestoneCategoryId", "platformMilestoneCategoryId", reader)
        }
        if (platformMilestoneCategoryName == null) {
            throw Util.missingProperty("platformMilestoneCategoryName", "platformMilestoneCategoryName", reader)
        }
        if (milestoneMetMetric == null) {
            throw Util.missingProperty("milestoneMetMetric", "milestoneMetMetric", reader)
        }
        if (platformMilestoneShareContentId == null) {
            throw Util.missingProperty("platformMilestoneShareContentId", "platformMilestoneShareContentId", reader)
        }
        if (shareText == null) {
            throw Util.missingProperty("shareText", "shareText", reader)
        }
        if (shareUrl == null) {
            throw Util.missingProperty("shareUrl", "shareUrl", reader)
        }
        if (mobileImage == null) {
            throw Util.missingProperty("mobileImage", "mobileImage", reader)
        }
        if (fbOgTitle == null) {
            throw Util.missingProperty("fbOgTitle", "fbOgTitle", reader)
        }
        if (fbOgText == null) {
            throw Util.missingProperty("fbOgText", "fbOgText", reader)
        }
        if (fbOgImage == null) {
            throw Util.missingProperty("fbOgImage", "fbOgImage", reader)
        }
        if (redirectUrl == null) {
            throw Util.missingProperty("redirectUrl", "redirectUrl", reader)
        }

        // By this point every local has passed its null check, so Kotlin smart-casts them to
        // non-null types and they can be passed straight to the constructor in declaration order.
        return Milestone(
            id,
            isShared,
            platformMilestoneId,
            platformMilestoneName,
            platformMilestoneCategoryId,
            platformMilestoneCategoryName,
            milestoneMetMetric,
            platformMilestoneShareContentId,
            shareText,
            shareUrl,
            mobileImage,
            fbOgTitle,
            fbOgText,
            fbOgImage,
            redirectUrl,
        )
    }
}
