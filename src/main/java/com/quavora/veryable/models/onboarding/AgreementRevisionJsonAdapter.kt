/*
 * Reads and writes AgreementRevision as a JSON object with the keys revisionId and agreedAt. Date
 * conversion is delegated to the Date adapter that the supplied Moshi instance resolves, so the
 * wire format of agreedAt depends on how that Moshi was built. fromJson accepts the keys in any
 * order, skips unknown ones and requires both. toJson writes both in a fixed order.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

public class AgreementRevisionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementRevision>() {
  private val options: JsonReader.Options = JsonReader.Options.of("revisionId", "agreedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "revisionId")

  /**
   * Looked up once at construction; agreedAt's JSON form is whatever this adapter reads and
   * writes.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "agreedAt")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("AgreementRevision").append(')') }

  public override fun fromJson(reader: JsonReader): AgreementRevision {
    var revisionId: Int? = null
    var agreedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Explicit nulls fail immediately; revisionId must be a JSON number that the Int adapter
        // accepts.
        0 -> revisionId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("revisionId", "revisionId",
            reader)
        1 -> agreedAt = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("agreedAt", "agreedAt", reader)
        else -> {
             }
      }
    }
    reader.endObject()
    // Either key being absent from the object triggers missingProperty, naming that field.
    return AgreementRevision(
        revisionId = revisionId ?: throw JsonErrors.missingProperty("revisionId", "revisionId", reader),
        agreedAt = agreedAt ?: throw JsonErrors.missingProperty("agreedAt", "agreedAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgreementRevision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("revisionId")
    intAdapter.toJson(writer, value_.revisionId)
    writer.name("agreedAt")
    dateAdapter.toJson(writer, value_.agreedAt)
    writer.endObject()
  }
}
