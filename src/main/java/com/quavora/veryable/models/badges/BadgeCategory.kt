/*
 * Names a category and holds the mutable list of its badges.
 */
package com.quavora.veryable.models.badges

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeCategory(
    val category: String,
    val badges: MutableList<Badge>
)
