/*
 * Converts ProfileCompletion to and from a five-key JSON object using Moshi's streaming reader and
 * writer. Writing emits every constructor property in a fixed order; the derived getters have no
 * backing fields and are not written. Reading accepts keys in any order and skips unknown ones. It
 * builds the object only after the closing brace, so all five keys must be present with non-null
 * values or an error from JsonErrors is thrown.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
class ProfileCompletionJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileCompletion>() {

    /**
     * The index of each name here is what selectName returns, from 0 for percentComplete to 4 for
     * emergencyContacts, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentComplete", "certs", "skills", "industries", "emergencyContacts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, EmptySet, "percentComplete")

    /**
     * One Stats adapter is shared by all four Stats properties.
     */
    private val statsAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java, EmptySet, "certs")

    override fun toJson(writer: JsonWriter, value_: ProfileCompletion?) {
        // A null root value is rejected here; nullable values must go through nullSafe().
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("percentComplete")
        intAdapter.toJson(writer, value_.percentComplete)
        writer.name("certs")
        statsAdapter.toJson(writer, value_.certs)
        writer.name("skills")
        statsAdapter.toJson(writer, value_.skills)
        writer.name("industries")
        statsAdapter.toJson(writer, value_.industries)
        writer.name("emergencyContacts")
        statsAdapter.toJson(writer, value_.emergencyContacts)
        writer.endObject()
    }

    override fun toString(): String = ErrorMessages.build(39, "GeneratedJsonAdapter(ProfileCompletion)", "toString(...)")

    /**
     * Consumes exactly one JSON object, and anything other than an object start fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): ProfileCompletion? {
        reader.beginObject()
        var percentComplete: Int? = null
        var certs: Stats? = null
        var skills: Stats? = null
        var industries: Stats? = null
        var emergencyContacts: Stats? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails immediately, unlike an absent key, which fails
                    // only after the object ends.
                    percentComplete = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "percentComplete", "percentComplete",
                        reader
                    )
                }
                1 -> {
                    certs = statsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "certs", "certs",
                        reader
                    )
                }
                2 -> {
                    skills = statsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "skills", "skills",
                        reader
                    )
                }
                3 -> {
                    industries = statsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "industries", "industries",
                        reader
                    )
                }
                4 -> {
                    emergencyContacts = statsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "emergencyContacts", "emergencyContacts",
                        reader
                    )
                }
            }
        }
        // Missing keys are checked only now, once every key has had its chance to appear, and the
        // first absent one in constructor order throws.
        reader.endObject()
        return ProfileCompletion(
            percentComplete = percentComplete ?: throw JsonErrors.missingProperty("percentComplete", "percentComplete", reader),
            certs = certs ?: throw JsonErrors.missingProperty("certs", "certs", reader),
            skills = skills ?: throw JsonErrors.missingProperty("skills", "skills", reader),
            industries = industries ?: throw JsonErrors.missingProperty("industries", "industries", reader),
            emergencyContacts = emergencyContacts ?: throw JsonErrors.missingProperty("emergencyContacts", "emergencyContacts", reader)
        )
    }
}
