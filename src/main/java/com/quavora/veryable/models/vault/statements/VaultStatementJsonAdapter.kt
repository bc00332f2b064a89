/*
 * Converts VaultStatement to and from a JSON object with "id" and "period" string keys, both
 * handled by one shared Moshi String adapter. toJson writes id then period; fromJson collects
 * whichever keys appear, in any order, and builds the statement only after the object closes.
 * Unknown keys are skipped, a null value for either key fails at once, and a missing key fails at
 * construction.
 */
package com.quavora.veryable.models.vault.statements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VaultStatementJsonAdapter(moshi: Moshi) : JsonAdapter<VaultStatement>() {
   private val options: JsonReader.Options = JsonReader.Options.of("id", "period")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(VaultStatement)").toString()

    override fun toJson(writer: JsonWriter, value_: VaultStatement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VaultStatement? {
        var id: String? = null
        var period: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, so 0 is id and 1 is period; reordering
            // the Options.of names would swap them.
            when (reader.selectName(options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> period = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks id before period, so an object lacking both reports id as missing.
        return VaultStatement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                period = period ?: throw Util.missingProperty("period", "period", reader)
                )
    }

}
