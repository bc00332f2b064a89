/*
 * Converts BusinessRating to and from a JSON object keyed by its six property names. fromJson
 * matches each key to an index through a prepared Options table and parses the value with a shared
 * nullable Int or Double adapter. Unknown keys are skipped, and keys that are missing or null
 * leave their field null. toJson always emits the six keys in a fixed order and passes any null
 * field to the nested adapter as it is.
 */
package com.quavora.veryable.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class BusinessRatingJsonAdapter(moshi: Moshi): JsonAdapter<BusinessRating>() {
    /**
     * Each name's position here is the index that selectName returns, so the order must match the
     * when branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "businessOverallRating",
        "cultureRating",
        "operatorSupportRating",
        "postingAccuracyRating",
        "safeEnvironmentRating"
    )
    /**
     * javaObjectType asks for the boxed Integer type rather than the primitive int, so the adapter
     * can carry a null id; "id" is only the property name passed to Moshi for this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    /**
     * One Double adapter is shared by all five rating fields, even though it is looked up under
     * the businessOverallRating name.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "businessOverallRating"
    )

    override fun fromJson(reader: JsonReader): BusinessRating? {
        var id: Int? = null
        var businessOverallRating: Double? = null
        var cultureRating: Double? = null
        var operatorSupportRating: Double? = null
        var postingAccuracyRating: Double? = null
        var safeEnvironmentRating: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and then its value are both discarded, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> businessOverallRating = nullableDoubleAdapter.fromJson(reader)
                2 -> cultureRating = nullableDoubleAdapter.fromJson(reader)
                3 -> operatorSupportRating = nullableDoubleAdapter.fromJson(reader)
                4 -> postingAccuracyRating = nullableDoubleAdapter.fromJson(reader)
                5 -> safeEnvironmentRating = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key that never appeared keeps its null start value. For example,
        // {"id":3,"extra":true} gives BusinessRating(3, null, null, null, null, null).
        return BusinessRating(
            id,
            businessOverallRating,
            cultureRating,
            operatorSupportRating,
            postingAccuracyRating,
            safeEnvironmentRating
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessRating?) {
        if (value_ == null) {
            // A null top-level value is rejected here; a null field inside a non-null value is
            // handled by the nested adapters below.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("businessOverallRating")
        nullableDoubleAdapter.toJson(writer, value_.businessOverallRating)
        writer.name("cultureRating")
        nullableDoubleAdapter.toJson(writer, value_.cultureRating)
        writer.name("operatorSupportRating")
        nullableDoubleAdapter.toJson(writer, value_.operatorSupportRating)
        writer.name("postingAccuracyRating")
        nullableDoubleAdapter.toJson(writer, value_.postingAccuracyRating)
        writer.name("safeEnvironmentRating")
        nullableDoubleAdapter.toJson(writer, value_.safeEnvironmentRating)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging and includes no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BusinessRating)"
    }
}
