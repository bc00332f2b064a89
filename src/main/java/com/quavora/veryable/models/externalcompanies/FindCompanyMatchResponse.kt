/*
 * Pairs a mutable list of PotentialExternalCompany, read from the JSON key places, with a
 * GoogleApiSessionToken.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindCompanyMatchResponse(
  @Json(name = "places") val companies: MutableList<PotentialExternalCompany>,
  val sessionToken: GoogleApiSessionToken
)
