/*
 * Converts a Document to and from a JSON object with Moshi, handing each field to a per-type
 * adapter fetched from the Moshi instance once at construction. toJson writes the five keys in a
 * fixed order. fromJson accepts keys in any order, collects them into local nullable holders,
 * skips unknown keys, and builds the Document only after the whole object is read. It throws if a
 * required field is absent or is JSON null.
 */
package com.quavora.veryable.models.vault.documents

import com.squareup.moshi.`internal`.Util

class DocumentJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.quavora.veryable.models.vault.documents.Document>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match: "id" is 0 and "reason" is 4. Reordering this list without changing those
   * branches would put values into the wrong fields.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id",
      "documentType", "status", "description", "reason")

  /**
   * Shared by id and description, which must both be non-null.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

  private val documentTypeAdapter:
      com.squareup.moshi.JsonAdapter<com.quavora.veryable.models.vault.documents.DocumentType> =
      moshi.adapter(com.quavora.veryable.models.vault.documents.DocumentType::class.java,
      kotlin.collections.emptySet(), "documentType")

  private val documentStatusAdapter:
      com.squareup.moshi.JsonAdapter<com.quavora.veryable.models.vault.documents.DocumentStatus> =
      moshi.adapter(com.quavora.veryable.models.vault.documents.DocumentStatus::class.java,
      kotlin.collections.emptySet(), "status")

  /**
   * Used only for reason, the one field whose JSON null is kept rather than rejected in fromJson.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "reason")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(Document)"

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_:
      com.quavora.veryable.models.vault.documents.Document?) {
    // Callers that need to write a null Document wrap this adapter with nullSafe().
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("documentType")
    this.documentTypeAdapter.toJson(writer, value_.documentType)
    writer.name("status")
    this.documentStatusAdapter.toJson(writer, value_.status)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("reason")
    this.nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.quavora.veryable.models.vault.documents.Document {
    // Each holder stays null until its key is read, so a null left after the loop means the key
    // never appeared.
    var id: kotlin.String? = null

    var documentType: com.quavora.veryable.models.vault.documents.DocumentType? = null

    var status: com.quavora.veryable.models.vault.documents.DocumentStatus? = null

    var description: kotlin.String? = null

    var reason: kotlin.String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"id":"a","extra":1} yields 0 and then -1, and -1 skips the unknown pair. A
      // repeated key overwrites its holder, so the last value wins.
      when (reader.selectName(this.options)) {
        // A JSON null for a required field fails here with unexpectedNull, which is a different
        // error from the missingProperty raised for an absent key.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> documentType = this.documentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentType", "documentType", reader)

        2 -> status = this.documentStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)

        3 -> description = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)

        // A null reason and a missing reason both leave it null.
        4 -> reason = this.nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so the error reports the first missing
    // field in constructor order.
    return com.quavora.veryable.models.vault.documents.Document(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "documentType",
        reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        description = description ?: throw Util.missingProperty("description", "description",
        reader),
        reason = reason
    )
  }
}
