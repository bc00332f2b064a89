/*
 * Carries a required integer businessId and an optional businessName.
 */
package com.quavora.veryable.models.externalcompanies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalCompany(val businessId: Int, val businessName: String?)
