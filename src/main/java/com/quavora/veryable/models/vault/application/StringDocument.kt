/*
 * Pairs a file string with its content type; both are required JSON fields.
 */
package com.quavora.veryable.models.vault.application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StringDocument(
    val file: String,
    val contentType: String
)
