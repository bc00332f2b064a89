/*
 * Pairs a background check with its current and last report; actualReport uses report and falls
 * back to lastReport when report is null.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BgCheckResponse(
        val bgCheck : BgCheck,
        val report : BgCheckReport?,
        val lastReport : BgCheckReport?
) {
    val actualReport : BgCheckReport? = report ?: lastReport
}
