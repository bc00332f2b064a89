/*
 * Moshi-serializable record of a venue id, a business name and an optional industry id.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PotentialExternalCompany(
    val fsVenueId: String,
    val businessName: String,
    val vryIndustryId: Int?
)
