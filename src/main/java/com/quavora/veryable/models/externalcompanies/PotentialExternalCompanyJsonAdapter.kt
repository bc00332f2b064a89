/*
 * Converts PotentialExternalCompany to and from a JSON object with the keys fsVenueId,
 * businessName and vryIndustryId. fromJson requires both strings to be present and non-null, but
 * vryIndustryId may be absent or null and then stays null. toJson writes all three keys in a fixed
 * order.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PotentialExternalCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PotentialExternalCompany>() {

    /**
     * Indices 0 to 2 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fsVenueId",
        "businessName",
        "vryIndustryId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fsVenueId"
    )

    /**
     * The boxed Integer type lets a JSON null pass through as Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "vryIndustryId"
    )

    override fun fromJson(reader: JsonReader): PotentialExternalCompany {
        reader.beginObject()
        var fsVenueId: String? = null
        var businessName: String? = null
        var vryIndustryId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fsVenueId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fsVenueId", "fsVenueId", reader)
                1 -> businessName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("businessName", "businessName", reader)
                // There is no null check here: both {"vryIndustryId":null} and leaving the key out
                // give null.
                2 -> vryIndustryId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only fsVenueId and businessName are mandatory; for example, {"businessName":"x"} throws
        // missingProperty for fsVenueId.
        return PotentialExternalCompany(
            fsVenueId = fsVenueId
                ?: throw Util.missingProperty("fsVenueId", "fsVenueId", reader),
            businessName = businessName
                ?: throw Util.missingProperty("businessName", "businessName", reader),
            vryIndustryId = vryIndustryId
        )
    }

    override fun toJson(writer: JsonWriter, value: PotentialExternalCompany?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fsVenueId")
        stringAdapter.toJson(writer, value.fsVenueId)
        writer.name("businessName")
        stringAdapter.toJson(writer, value.businessName)
        writer.name("vryIndustryId")
        // For a null id, the key is written with a JSON null only when the writer serializes
        // nulls; otherwise Moshi drops the name.
        nullableIntAdapter.toJson(writer, value.vryIndustryId)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PotentialExternalCompany").append(')')
    }
}
