/*
 * Converts OnBoardingRes to and from JSON with Moshi, handing each field to an adapter taken from
 * the Moshi instance at construction. Reading walks the object once, matches keys by their
 * position in the options list and skips unknown keys. It rejects an explicit null at once and an
 * absent key after the object ends. Writing emits the four keys in a fixed order, using "profile"
 * for profileCompletion.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class OnBoardingResJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OnBoardingRes>() {

    /**
     * The position of each name here is the case number used in fromJson's when, so reordering
     * these names breaks the mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("operatorId", "reqs", "profile", "showPreReq")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "operatorId")

    private val reqsAdapter: JsonAdapter<Reqs> =
            moshi.adapter(Reqs::class.java, emptySet(), "reqs")

    private val profileCompletionAdapter: JsonAdapter<ProfileCompletion> =
            moshi.adapter(ProfileCompletion::class.java, emptySet(), "profileCompletion")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showPreReq")

    override fun fromJson(reader: JsonReader): OnBoardingRes {
        // Nullable locals let a missing key be detected after the loop; a repeated key keeps its
        // last value.
        var operatorId: Int? = null
        var reqs: Reqs? = null
        var profileCompletion: ProfileCompletion? = null
        var showPreReq: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                //--@formatter:off
                0 -> operatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId", "operatorId", reader)
                1 -> reqs = reqsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reqs", "reqs", reader)
                // The JSON key is "profile", while the error names the Kotlin property
                // profileCompletion.
                2 -> profileCompletion = profileCompletionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileCompletion", "profile", reader)
                3 -> showPreReq = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPreReq", "showPreReq", reader)
                else -> {
                    // selectName returns -1 for a key not in options; both the name and its value
                    // are skipped so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
                //--@formatter:on
            }
        }
        reader.endObject()

        // A key never seen leaves its local null, so construction fails naming that property, for
        // example an object without showPreReq.
        return OnBoardingRes(
                operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader),
                reqs ?: throw Util.missingProperty("reqs", "reqs", reader),
                profileCompletion ?: throw Util.missingProperty("profileCompletion", "profile", reader),
                showPreReq ?: throw Util.missingProperty("showPreReq", "showPreReq", reader)
        )

    }

    override fun toJson(writer: JsonWriter, res: OnBoardingRes?) {
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operatorId")
        intAdapter.toJson(writer, res.operatorId)
        writer.name("reqs")
        reqsAdapter.toJson(writer, res.reqs)
        writer.name("profile")
        profileCompletionAdapter.toJson(writer, res.profileCompletion)
        writer.name("showPreReq")
        booleanAdapter.toJson(writer, res.showPreReq)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingRes)"

}
