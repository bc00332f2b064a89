/*
 * Converts FindCompanyMatchResponse to and from a JSON object whose places key maps to the
 * companies property and whose sessionToken key holds a nested object. Nested values are delegated
 * to two adapters taken from the Moshi instance at construction: the list adapter decodes each
 * PotentialExternalCompany element, and the session token adapter reads the token object. fromJson
 * accepts keys in any order, skips unknown keys, and throws when either key is missing or null.
 * toJson writes places and then sessionToken.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FindCompanyMatchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FindCompanyMatchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("places", "sessionToken")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
   * PotentialExternalCompany elements instead of a raw list adapter.
   */
  private val mutableListOfPotentialExternalCompanyAdapter: JsonAdapter<MutableList<PotentialExternalCompany>>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      PotentialExternalCompany::class.java), emptySet(), "companies")

  private val googleApiSessionTokenAdapter: JsonAdapter<GoogleApiSessionToken> =
      moshi.adapter(GoogleApiSessionToken::class.java, emptySet(), "sessionToken")

  override fun toString(): String = "GeneratedJsonAdapter(FindCompanyMatchResponse)"

  override fun fromJson(reader: JsonReader): FindCompanyMatchResponse {
    var companies: MutableList<PotentialExternalCompany>? = null
    var sessionToken: GoogleApiSessionToken? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors report both the property name and the JSON key, companies and places, because the
        // two differ.
        0 -> companies = mutableListOfPotentialExternalCompanyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("companies", "places", reader)
        1 -> sessionToken = googleApiSessionTokenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FindCompanyMatchResponse(
        companies = companies ?: throw Util.missingProperty("companies", "places", reader),
        sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FindCompanyMatchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("places")
    mutableListOfPotentialExternalCompanyAdapter.toJson(writer, value.companies)
    writer.name("sessionToken")
    googleApiSessionTokenAdapter.toJson(writer, value.sessionToken)
    writer.endObject()
  }
}
