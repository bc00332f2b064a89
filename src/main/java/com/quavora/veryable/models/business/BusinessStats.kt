/*
 * Holds a business's profile statistics, read from JSON through a Moshi-generated adapter. The
 * helpers turn fields into display strings: a logo URL that prefers the parent business's logo, a
 * member-since string built from createdAt, and the overall rating formatted for display.
 */
package com.quavora.veryable.models.business

import java.util.Date

import unnamed.DateFormatter
import unnamed.FormatUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessStats(
    val biography: String?,
    val businessName: String,
    val completedOpsCountAllTime: Int,
    val createdAt: Date,
    val culture: Double,
    val horizontalLogo: String?,
    val id: Int,
    val openOpsCount: Int,
    val operatorSupport: Double,
    val overallRating: Double,
    val postingAccuracy: Double,
    val ratingsCount: Int,
    val safeEnvironment: Double,
    val urls: List<String>?,
    val parentBusiness: ParentBusiness?,
    val files: List<BusinessDocument>
) {
    private fun hasParentBusiness(): Boolean { return this.parentBusiness != null }

    /**
     * The parent's horizontalLogo wins whenever a parent exists and has one. Otherwise the
     * business's own logo is used, and if that is null the result is "". For example, a parent
     * with no logo and an own logo "a.png" returns "a.png".
     */
    fun getBusinessLogoUrl(): String {
        if(hasParentBusiness() && this.parentBusiness!!.horizontalLogo != null) {
            return this.parentBusiness.horizontalLogo!!
        }
        return this.horizontalLogo ?: ""
    }

    fun getMemberSince(): String {
        // Passes the month-day-year pattern and createdAt to DateFormatter.getSimple.
        return DateFormatter.getSimple("MMM dd, yyyy", this.createdAt)
    }

    fun getOverallRatingFormatted(): String {
        return FormatUtils.formatDecimal(this.overallRating)
    }
}
