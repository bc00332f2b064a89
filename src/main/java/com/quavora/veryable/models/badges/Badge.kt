/*
 * Describes one badge with two small image URLs and an assigned flag.
 */
package com.quavora.veryable.models.badges

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    val badgeId: Int,
    val badgeName: String,
    val badgeImgUrlSm: String,
    val badgeImgUrlSmGray: String,
    val isAssigned: Boolean
)
