/*
 * Request body for company matching: search input plus an optional session token.
 */
package com.quavora.veryable.repositories.externalcompanies.helper

import com.quavora.veryable.models.externalcompanies.GoogleApiSessionToken

data class FindCompanyMatchParam(
    val input: String,
    val sessionToken: GoogleApiSessionToken?
)
