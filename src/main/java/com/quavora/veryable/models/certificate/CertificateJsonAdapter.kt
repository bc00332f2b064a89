/*
 * Converts Certificate to and from a JSON object with the keys certId, certName and
 * userHasCertificate, using one Moshi adapter per value type that is obtained once in the
 * constructor. fromJson collects values into nullable locals in whatever order the keys arrive and
 * requires both certId and certName. Because userHasCertificate is not a constructor parameter,
 * fromJson sets it on the new object afterwards. toJson rejects a null value and writes all three
 * keys.
 */
package com.quavora.veryable.models.certificate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CertificateJsonAdapter(moshi: Moshi) : JsonAdapter<Certificate>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certId", "certName",
      "userHasCertificate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "certId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "certName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "userHasCertificate")

  override fun toJson(writer: JsonWriter, value_: Certificate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certId")
    intAdapter.toJson(writer, value_.certId)
    writer.name("certName")
    stringAdapter.toJson(writer, value_.certName)
    writer.name("userHasCertificate")
    booleanAdapter.toJson(writer, value_.userHasCertificate)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Certificate").append(')')
  }

  override fun fromJson(reader: JsonReader): Certificate {
    // Records whether userHasCertificate appeared at all, so an absent key keeps the property's
    // false default instead of being treated as an error.
    var result0: Boolean = false
    var result1: Int? = null
    var result2: String? = null
    var result3: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // certId
          result1 = intAdapter.fromJson(reader) ?: throw unexpectedNull("certId", "certId",
              reader)
        }
        1 -> {
          // certName
          result2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("certName", "certName",
              reader)
        }
        2 -> {
          // userHasCertificate
          result3 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userHasCertificate",
              "userHasCertificate", reader)
          result0 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = Certificate(
        certId = result1 ?: throw missingProperty("certId", "certId", reader),
        certName = result2 ?: throw missingProperty("certName", "certName", reader)
    )
    return result.apply {
      // result3!! cannot fail here because result0 becomes true only right after result3 received
      // a non-null value; for example, {"certId":1,"certName":"A"} yields userHasCertificate =
      // false.
      this.userHasCertificate = if (result0) result3!! else this.userHasCertificate
    }
  }
}
