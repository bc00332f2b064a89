/*
 * Reads and writes FitCalculation as a JSON object with a categories array and an overall object.
 * Each FitCategory, in the array and in overall, goes through the adapter the Moshi instance
 * returns for that class, so per-category rules live there. Both keys are required when reading.
 */
package com.quavora.veryable.models.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FitCalculationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitCalculation>() {
    /**
     * Index 0 is categories and 1 is overall, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "overall")

    /**
     * Types.newParameterizedType builds the MutableList<FitCategory> type so Moshi returns a list
     * adapter that hands each element to the FitCategory adapter.
     */
    private val mutableListOfFitCategoryAdapter: JsonAdapter<MutableList<FitCategory>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, FitCategory::class.java),
            emptySet(), "categories")

    private val fitCategoryAdapter: JsonAdapter<FitCategory> =
            moshi.adapter(FitCategory::class.java, emptySet(), "overall")

    override fun fromJson(reader: JsonReader): FitCalculation {
        var categories: MutableList<FitCategory>? = null
        var overall: FitCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws, while an empty array [] is accepted as
                // an empty list.
                0 -> categories = mutableListOfFitCategoryAdapter.fromJson(reader) ?: throw
                        unexpectedNull("categories", "categories", reader)
                1 -> overall = fitCategoryAdapter.fromJson(reader) ?: throw
                        unexpectedNull("overall", "overall", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key being absent throws missingProperty naming it, after the object has been
        // fully read.
        return FitCalculation(categories ?: throw missingProperty("categories", "categories",
                reader), overall ?: throw missingProperty("overall", "overall", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FitCalculation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        mutableListOfFitCategoryAdapter.toJson(writer, value_.categories)
        writer.name("overall")
        fitCategoryAdapter.toJson(writer, value_.overall)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FitCalculation").append(')') }
}
