/*
 * Converts a VaultApplication to and from a JSON object with the keys status, applicationId and
 * documents. The status goes through Moshi's adapter for VaultApplicationStatus, which matches the
 * @Json names on its constants. The documents go through a list adapter built for Document. Only
 * status is required; the other two stay null when they are absent or null.
 */
package com.quavora.veryable.models.vault.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quavora.veryable.models.vault.documents.Document

class VaultApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<VaultApplication>() {
    /**
     * The branch indices 0 to 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "applicationId",
            "documents")

    private val vaultApplicationStatusAdapter: JsonAdapter<VaultApplicationStatus> =
            moshi.adapter<VaultApplicationStatus>(VaultApplicationStatus::class.java, emptySet(),
            "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "applicationId")

    /**
     * Types.newParameterizedType tells Moshi the element type Document, which a plain class token
     * would lose to erasure.
     */
    private val nullableMutableListOfDocumentAdapter: JsonAdapter<MutableList<Document>?> =
            moshi.adapter<MutableList<Document>?>(Types.newParameterizedType(MutableList::class.java,
            Document::class.java), emptySet(), "documents")

    /**
     * The capacity of 38 is 21 prefix characters, plus 16 for VaultApplication, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VaultApplication").append(')')
    }

    public override fun toJson(writer: JsonWriter, value_: VaultApplication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        vaultApplicationStatusAdapter.toJson(writer, value_.status)
        writer.name("applicationId")
        // A null applicationId or documents value is written as JSON null, and the writer's
        // serializeNulls setting decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value_.applicationId)
        writer.name("documents")
        nullableMutableListOfDocumentAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): VaultApplication {
        var status: VaultApplicationStatus? = null
        var applicationId: String? = null
        var documents: MutableList<Document>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null status throws here instead of waiting for the missing-property check
                // after the loop.
                0 -> status = vaultApplicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> applicationId = nullableStringAdapter.fromJson(reader)
                2 -> documents = nullableMutableListOfDocumentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a status key the build fails. For example, {"applicationId":"a1"} throws for
        // status, while {"status":"Pending"} gives a null id and null documents.
        return VaultApplication(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            applicationId = applicationId,
            documents = documents
        )
    }
}
