/*
 * Converts an Address to and from a JSON object with the keys street, street2, city, state and
 * postalCode. Reading stores each known key in a nullable local and skips unknown keys. The
 * Address is built only after the object closes, so key order does not matter. Four fields must be
 * present and non-null, while street2 may be missing or null.
 */
package com.quavora.veryable.models.vault.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "city",
            "state", "postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "street")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "street2")

    /**
     * The capacity of 29 is the exact length: 21 characters of prefix, 7 for Address and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    public override fun toJson(writer: JsonWriter, value_: Address?) {
        // A null Address is rejected; callers who need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value_.street2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): Address {
        var street: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught after the loop.
                // A repeated key overwrites the earlier value.
                0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                // A null street2 is kept as null instead of throwing.
                1 -> street2 = nullableStringAdapter.fromJson(reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that was never seen still holds null and raises a missing-property error.
        // For example, {"street":"1 Main","city":"X","state":"TX"} fails on postalCode.
        return Address(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            street2 = street2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }
}
