/*
 * Converts Contact to and from a JSON object with keys name, phoneNumber and isSelected. fromJson
 * collects each known key into a nullable local by its index in options, skips any other key with
 * its value, and builds the Contact only after the closing brace, throwing if name or phoneNumber
 * never appeared. toJson always writes all three keys in a fixed order. Both methods hand values
 * to adapters obtained once from the Moshi instance.
 */
package com.quavora.veryable.models.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Contact].
 */
public class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
  /**
   * Indices 0, 1 and 2 here are the cases matched in fromJson, so reordering these names means
   * reordering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phoneNumber",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(Contact): 20 + 1 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append('(').append("Contact").append(')') }

  public override fun fromJson(reader: JsonReader): Contact {
    var name: String? = null
    var phoneNumber: String? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelected", "isSelected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Contact(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    ).apply {
      // An explicit JSON null for isSelected throws above, but an absent key leaves the local null
      // and keeps the default false.
      this.isSelected = isSelected ?: this.isSelected
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
