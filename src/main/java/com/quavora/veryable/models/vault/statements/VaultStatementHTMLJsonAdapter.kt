/*
 * Converts VaultStatementHTML to and from a JSON object with a single "html" key, handing the
 * string itself to Moshi's String adapter. Writing emits exactly that key. Reading skips unknown
 * keys and fails if "html" is null or absent. A null value cannot be written directly, so callers
 * must wrap the adapter with nullSafe().
 */
package com.quavora.veryable.models.vault.statements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VaultStatementHTMLJsonAdapter(moshi: Moshi) : JsonAdapter<VaultStatementHTML>() {
   /**
    * Index 0 from selectName means the name matched "html"; -1 means an unknown name.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("html")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "html")

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(VaultStatementHTML)").toString()

    override fun toJson(writer: JsonWriter, value_: VaultStatementHTML?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VaultStatementHTML? {
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> html = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html",
                    "html", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VaultStatementHTML(
                html = html ?: throw Util.missingProperty("html", "html", reader)
                )
    }

}
