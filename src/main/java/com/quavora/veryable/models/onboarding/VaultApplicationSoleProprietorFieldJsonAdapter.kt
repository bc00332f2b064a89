/*
 * Converts VaultApplicationSoleProprietorField to and from a JSON object whose three keys each
 * hold an array. Each array goes through a Moshi adapter built for List of the element type, which
 * defers to whatever adapter Moshi has for BusinessVertical, AnnualRevenue or NumberOfEmployee.
 * Reading skips unknown keys and requires all three keys with non-null arrays. An empty array is
 * accepted.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as TypeFactory

class VaultApplicationSoleProprietorFieldJsonAdapter(moshi: Moshi) : JsonAdapter<VaultApplicationSoleProprietorField>() {

    /**
     * The positions here give selectName results 0, 1 and 2 for the three list keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessVertical", "annualRevenue", "numberOfEmployees")

    /**
     * Requested as a parameterized List type so that elements are decoded one by one through the
     * BusinessVertical adapter.
     */
    private val mutableListOfBusinessVerticalAdapter: JsonAdapter<MutableList<BusinessVertical>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java, BusinessVertical::class.java), EmptySet, "businessVertical")

    private val mutableListOfAnnualRevenueAdapter: JsonAdapter<MutableList<AnnualRevenue>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java, AnnualRevenue::class.java), EmptySet, "annualRevenue")

    private val mutableListOfNumberOfEmployeeAdapter: JsonAdapter<MutableList<NumberOfEmployee>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java, NumberOfEmployee::class.java), EmptySet, "numberOfEmployees")

    override fun toJson(writer: JsonWriter, value_: VaultApplicationSoleProprietorField?) {
        // Refuses a null root; wrap with nullSafe() to allow one.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys are written in constructor order, and each list becomes a JSON array in its own
        // element order.
        writer.beginObject()
        writer.name("businessVertical")
        mutableListOfBusinessVerticalAdapter.toJson(writer, value_.businessVertical)
        writer.name("annualRevenue")
        mutableListOfAnnualRevenueAdapter.toJson(writer, value_.annualRevenue)
        writer.name("numberOfEmployees")
        mutableListOfNumberOfEmployeeAdapter.toJson(writer, value_.numberOfEmployees)
        writer.endObject()
    }

    override fun toString(): String = ErrorMessages.build(57, "GeneratedJsonAdapter(VaultApplicationSoleProprietorField)", "toString(...)")

    /**
     * Expects the reader at an object start and consumes one object per call.
     */
    override fun fromJson(reader: JsonReader): VaultApplicationSoleProprietorField? {
        reader.beginObject()
        var businessVertical: MutableList<BusinessVertical>? = null
        var annualRevenue: MutableList<AnnualRevenue>? = null
        var numberOfEmployees: MutableList<NumberOfEmployee>? = null
        // Loops until the object's closing brace, and a repeated key replaces the list read
        // earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // "businessVertical": null throws here, whereas "businessVertical": [] yields
                    // an empty list and passes.
                    businessVertical = mutableListOfBusinessVerticalAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "businessVertical", "businessVertical",
                        reader
                    )
                }
                1 -> {
                    annualRevenue = mutableListOfAnnualRevenueAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "annualRevenue", "annualRevenue",
                        reader
                    )
                }
                2 -> {
                    numberOfEmployees = mutableListOfNumberOfEmployeeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "numberOfEmployees", "numberOfEmployees",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, checked in constructor order, so with both
        // annualRevenue and numberOfEmployees absent the error names annualRevenue.
        return VaultApplicationSoleProprietorField(
            businessVertical = businessVertical ?: throw JsonErrors.missingProperty("businessVertical", "businessVertical", reader),
            annualRevenue = annualRevenue ?: throw JsonErrors.missingProperty("annualRevenue", "annualRevenue", reader),
            numberOfEmployees = numberOfEmployees ?: throw JsonErrors.missingProperty("numberOfEmployees", "numberOfEmployees", reader)
        )
    }
}
