/*
 * Reads and writes BusinessDocument as a JSON object with four required keys. It matches names
 * through a prebuilt options table and hands each value to an Int or String adapter taken from the
 * given Moshi.
 */
package com.quavora.veryable.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class BusinessDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessDocument>() {
  /**
   * Position in this list is the index selectName returns, so 0 is id and 3 is url in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "key",
      "name",
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(BusinessDocument)") }

  /**
   * Each local stays null until its key is read. A JSON null throws at once, a key absent from the
   * object throws after endObject, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BusinessDocument {
    var id: Int? = null
    var key: String? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessDocument(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; a non-null one yields all four keys in
   * options order.
   */
  override fun toJson(writer: JsonWriter, value_: BusinessDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
