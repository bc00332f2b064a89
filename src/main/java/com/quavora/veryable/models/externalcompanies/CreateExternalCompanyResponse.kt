/*
 * Carries an integer businessId and a non-null fsVenueId string.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateExternalCompanyResponse(val businessId: Int, val fsVenueId: String)
