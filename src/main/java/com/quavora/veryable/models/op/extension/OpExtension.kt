/*
 * Holds one Op extension as read from JSON, with bidAmount kept as text and the JSON key
 * areBidSubmitAgreementsRequired mapped onto requiredAgreement.
 */
package com.quavora.veryable.models.op.extension

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * model for Op extension.
 */
@JsonClass(generateAdapter = true)
data class OpExtension(
    val bidAmount: String,
    val businessName: String,
    val expiryDate: Date,
    val horizontalLogo:String?,
    val newEndDate: Date,
    val oldEndDate: Date,
    val opId: Int,
    val opTitle: String,
    val parentBusinessHorizontalLogo: String?,
    @Json(name = "areBidSubmitAgreementsRequired") var requiredAgreement: Boolean,
    var status: String?) {

    /**
     * Prefers the parent business logo over the op's own horizontal logo, and falls back to an
     * empty string when both are null.
     */
    val businessLogoUrl: String
        get() {
            return this.parentBusinessHorizontalLogo ?: this.horizontalLogo ?: ""
        }
}
