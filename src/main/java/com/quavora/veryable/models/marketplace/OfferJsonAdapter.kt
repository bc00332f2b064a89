/*
 * Converts Offer to and from a JSON object through Moshi, passing each field to an adapter chosen
 * by its type: int, required string, nullable string or OfferCategory. fromJson collects values by
 * option index into locals and skips unknown keys. It builds the Offer after endObject. Required
 * fields throw when absent or null, while horizontalLogo and code may be absent or null. toJson
 * rejects a null Offer and then writes all eight keys in a fixed order.
 */
package com.quavora.veryable.models.marketplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class OfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Offer?>() {
    /**
     * Index order is the contract with the when in fromJson: id 0, name 1, description 2,
     * businessName 3, horizontalLogo 4, url 5, code 6, category 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "description",
        "businessName",
        "horizontalLogo",
        "url",
        "code",
        "category")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * This adapter is used for horizontalLogo and code. It lets a JSON null pass through as null
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "horizontalLogo")

    private val offerCategoryAdapter: JsonAdapter<OfferCategory> = moshi.adapter<OfferCategory>(OfferCategory::class.java,
        emptySet(), "category")

    override fun toString(): String = "GeneratedJsonAdapter(Offer)"

    override fun fromJson(reader: JsonReader): Offer {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var businessName: String? = null
        var horizontalLogo: String? = null
        var url: String? = null
        var code: String? = null
        var category: OfferCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. The -1 branch drops keys that are not
            // in options, so extra server fields do not cause a failure.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description",
                        "description", reader)
                3 -> businessName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("businessName",
                        "businessName", reader)
                // A JSON null and a missing key both leave horizontalLogo null without an error,
                // and the same holds for code in branch 6.
                4 -> horizontalLogo = nullableStringAdapter.fromJson(reader)
                5 -> url = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("url", "url", reader)
                6 -> code = nullableStringAdapter.fromJson(reader)
                7 -> category = offerCategoryAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("category",
                        "category", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the six required fields are checked here. For example, a payload with every key
        // except "category" fails with missingProperty for category, while one lacking "code"
        // still produces an Offer with a null code.
        return Offer(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            description = description ?: throw JsonErrors.missingProperty("description", "description", reader),
            businessName = businessName ?: throw JsonErrors.missingProperty("businessName", "businessName", reader),
            horizontalLogo = horizontalLogo,
            url = url ?: throw JsonErrors.missingProperty("url", "url", reader),
            code = code,
            category = category ?: throw JsonErrors.missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        // Nullable input is refused here, so writing a null Offer needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("horizontalLogo")
        // The nullable fields are handed to the nullable adapter, so a null horizontalLogo or code
        // is passed to the writer instead of throwing.
        nullableStringAdapter.toJson(writer, value_.horizontalLogo)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("category")
        offerCategoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
