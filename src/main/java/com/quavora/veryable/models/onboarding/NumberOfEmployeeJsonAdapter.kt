/*
 * Reads and writes NumberOfEmployee as a JSON object through Moshi, using one string adapter for
 * both keys. fromJson records in a bit mask which keys it saw. When either key is absent, it
 * builds the object through the Kotlin defaults constructor, found by reflection, so missing keys
 * take their declared empty-string defaults. Keys that are present must not be null.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class NumberOfEmployeeJsonAdapter (
    moshi: Moshi
) : JsonAdapter<NumberOfEmployee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<NumberOfEmployee>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("NumberOfEmployee").append(')') }

    override fun fromJson(reader: JsonReader): NumberOfEmployee {
        var name: String? = null
        var description: String? = null
        // Every bit starts set. Bit 0 is cleared when name is read and bit 1 when description is
        // read, and a bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name",
                            "name", reader)
                    // $mask = $mask and (1.inv())
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description",
                            "description", reader)
                    // $mask = $mask and (2.inv())
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, meaning both keys were present. With only name
        // present the mask stays 0xfffffffe, so this branch is skipped and description gets its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NumberOfEmployee(
                name = name as String,
                description = description as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: NumberOfEmployee::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the two strings (null where absent),
            // the mask, and null for the marker parameter.
            localConstructor.newInstance(
                name,
                description,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NumberOfEmployee?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.apply {
            beginObject()
            name("name")
            stringAdapter.toJson(this, value.name)
            name("description")
            stringAdapter.toJson(this, value.description)
            endObject()
        }

    }
}
