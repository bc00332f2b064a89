/*
 * Holds one milestone record as fifteen non-null properties, including its share text, links and
 * images; the annotation has Moshi generate a JSON adapter that requires every one of them.
 */
package com.quavora.veryable.models.milestone

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Milestone(
    val id: Int,
    val isShared: Boolean,
    val platformMilestoneId: Int,
    val platformMilestoneName: String,
    val platformMilestoneCategoryId: Int,
    val platformMilestoneCategoryName: String,
    val milestoneMetMetric: Int,
    val platformMilestoneShareContentId: Int,
    val shareText: String,
    val shareUrl: String,
    val mobileImage: String,
    val fbOgTitle: String,
    val fbOgText: String,
    val fbOgImage: String,
    val redirectUrl: String,
)
