/*
 * Wraps one html string, converted to and from JSON by VaultStatementHTMLJsonAdapter.
 */
package com.quavora.veryable.models.vault.statements

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VaultStatementHTML(val html: String)
