/*
 * Converts SidebarRes to and from a JSON object with two keys. fromJson matches each key against a
 * prebuilt options table and decodes its value with an int or boolean adapter taken from the Moshi
 * instance. It builds the object only after the closing brace, so both keys must have appeared
 * somewhere in the object. toJson writes the two keys in a fixed order and rejects a null value.
 */
package com.quavora.veryable.models.sidebar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SidebarResJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SidebarRes>() {
    /**
     * selectName below returns the index in this list, so reordering these names changes which
     * branch handles each key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("unreadMsgCount", "showPreReq")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "unreadMsgCount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "showPreReq")

    override fun toString(): String = "GeneratedJsonAdapter(SidebarRes)"
    override fun fromJson(reader: JsonReader): SidebarRes {
        var unreadMsgCount: Int? = null
        var showPreReq: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch simply reassigns
            // the local variable.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull instead of leaving the
                // field unset.
                0 -> unreadMsgCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("unreadMsgCount",
                        "unreadMsgCount", reader)
                1 -> showPreReq = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showPreReq",
                        "showPreReq", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the reader on the value. skipValue consumes it,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here. For example, {"unreadMsgCount": 3} sets the count, then
        // throws missingProperty for showPreReq.
        return SidebarRes(
                unreadMsgCount = unreadMsgCount ?: throw missingProperty("unreadMsgCount",
                        "unreadMsgCount", reader),
                showPreReq = showPreReq ?: throw missingProperty("showPreReq", "showPreReq", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SidebarRes?) {
        if (value_ == null) {
            // Nullable values must be written through nullSafe(), which handles null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unreadMsgCount")
        intAdapter.toJson(writer, value_.unreadMsgCount)
        writer.name("showPreReq")
        booleanAdapter.toJson(writer, value_.showPreReq)
        writer.endObject()
    }
}
