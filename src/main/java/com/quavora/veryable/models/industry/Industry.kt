/*
 * An industry's id and name plus a mutable flag outside equality.
 */
package com.quavora.veryable.models.industry

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Industry(
    val industryId: Int,
    val industryName: String,
) {
    var userHasIndustry: Boolean = false
}
