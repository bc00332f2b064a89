/*
 * Converts NewBankPartnerParam to and from a JSON object with two keys. Each field goes through
 * its own adapter, which is fetched once from the Moshi instance when this adapter is built.
 * Writing emits both names in a fixed order. Reading matches keys by their index in the options
 * table and skips unknown keys. userAgreements must be present and non-null, while the flag may be
 * missing or null.
 */
package com.quavora.veryable.repositories.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quavora.veryable.models.onboarding.AgreementRevision

class NewBankPartnerParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewBankPartnerParam>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is userAgreements and 1 is
   * the flag.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAgreements",
      "subjectToBackupWithholding")

  private val listOfAgreementRevisionAdapter: JsonAdapter<List<AgreementRevision>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgreementRevision::class.java),
      emptySet(), "userAgreements")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "subjectToBackupWithholding")

  override fun toJson(writer: JsonWriter, value: NewBankPartnerParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userAgreements")
    listOfAgreementRevisionAdapter.toJson(writer, value.userAgreements)
    writer.name("subjectToBackupWithholding")
    nullableBooleanAdapter.toJson(writer, value.subjectToBackupWithholding)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(NewBankPartnerParam)")
  }

  override fun fromJson(reader: JsonReader): NewBankPartnerParam {
    var userAgreements: List<AgreementRevision>? = null
    var subjectToBackupWithholding: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userAgreements = listOfAgreementRevisionAdapter.fromJson(reader)
          // An explicit JSON null for the list is rejected here. A missing key is a separate case
          // that fails only after the loop ends.
          if (userAgreements == null) {
            throw Util.unexpectedNull("userAgreements", "userAgreements", reader)
          }
        }
        1 -> subjectToBackupWithholding = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The data class defaults are bypassed here, so a missing userAgreements throws instead of
    // becoming an empty list.
    return NewBankPartnerParam(
        userAgreements = userAgreements ?: throw Util.missingProperty("userAgreements",
            "userAgreements", reader),
        subjectToBackupWithholding = subjectToBackupWithholding
    )
  }
}
