/*
 * Converts OpContact to and from a JSON object with the keys contactPerson, phoneNumber and
 * phoneExt, using adapters obtained from the Moshi instance passed to the constructor. fromJson
 * reads the object in one pass: each key's index in options chooses the branch that reads its
 * value, and unknown keys are skipped. Both contactPerson and phoneNumber must be present and
 * non-null, while phoneExt may be null or absent. toJson always writes all three keys in the same
 * order, writing phoneExt as null when it has no value.
 */
package com.quavora.veryable.models.op

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpContact>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches 0, 1 and 2,
   * so reordering these names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactPerson", "phoneNumber",
      "phoneExt")

  /**
   * One adapter serves both required string fields, contactPerson and phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contactPerson")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneExt")

  override fun fromJson(reader: JsonReader): OpContact {
    var contactPerson: String? = null
    var phoneNumber: String? = null
    var phoneExt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            contactPerson = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("contactPerson", "contactPerson", reader)
        }
        1 -> {
            phoneNumber = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
        // There is no null check here, so a JSON null or a missing key leaves phoneExt null.
        2 -> phoneExt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, because each occurrence overwrites the
    // local variable.
    return OpContact(
        contactPerson = contactPerson ?: throw Util.missingProperty("contactPerson", "contactPerson", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        phoneExt = phoneExt
        )
  }

  override fun toJson(writer: JsonWriter, value_: OpContact?) {
    // A null OpContact is rejected, so callers that need to write null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactPerson")
    stringAdapter.toJson(writer, value_.contactPerson)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phoneExt")
    nullableStringAdapter.toJson(writer, value_.phoneExt)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 9 for "OpContact" and 1 for ")".
   */
  override fun toString(): String =
      buildString(31) {
        append("GeneratedJsonAdapter(")
        append("OpContact")
        append(')')
      }
}
