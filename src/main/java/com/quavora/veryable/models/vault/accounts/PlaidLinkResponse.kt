/*
 * Holds the single non-null `linkToken`, which `PlaidLinkResponseJsonAdapter` reads and writes.
 */
package com.quavora.veryable.models.vault.accounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidLinkResponse(val linkToken: String)
