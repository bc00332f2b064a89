/*
 * Holds a business's name, count, optional logo and added date; businessLogoUrl reads a null logo
 * as an empty string.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BusinessStats(
    val businessName: String,
    val count: Int,
    val horizontalLogo: String? = "",
    val ylpAddedDate: Date?

) {
    val businessLogoUrl: String
        get() = horizontalLogo ?: ""
}
