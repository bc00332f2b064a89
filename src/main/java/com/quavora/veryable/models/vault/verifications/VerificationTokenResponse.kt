/*
 * Holds the three fields of a token response; Moshi codegen generates its JSON adapter.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonClass as yc5

@yc5(generateAdapter = true)
data class VerificationTokenResponse(
    val customerVerificationToken: String,
    val customerId: Int,
    val authorizationOrgBearerToken: String
)
